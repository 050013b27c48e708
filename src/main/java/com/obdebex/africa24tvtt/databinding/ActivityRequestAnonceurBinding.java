/*
 * Binds the advertiser request form's layout to typed view references. The inflate methods build
 * the activity_request_anonceur view tree and hand it to bind. bind looks up twenty required
 * children in a fixed order and either returns a binding holding all of them or throws naming the
 * first id it could not find. The binding stores references only and does not read or validate
 * what the user types into the fields.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obdebex.africa24tvtt.R;

/**
 * Can be obtained only from bind, so every field of an instance points to a view that was found
 * under the root.
 */
public final class ActivityRequestAnonceurBinding implements ViewBinding {
  /**
   * Outermost view of the form; bind casts it to LinearLayout, so the layout must have one at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnsendrequest;

  @NonNull
  public final LinearLayout countryRly;

  @NonNull
  public final TextInputEditText ednurseemail;

  @NonNull
  public final TextInputEditText ednursename;

  @NonNull
  public final TextInputEditText eduserfisrtname;

  @NonNull
  public final ImageView flagImv;

  @NonNull
  public final LinearLayout layoutsociety;

  @NonNull
  public final TextInputEditText messageEdt;

  @NonNull
  public final TextView objectEdt;

  @NonNull
  public final EditText phoneNumberEdt;

  /**
   * The group and its two buttons are stored separately, so a caller can read the checked id from
   * radioGroup or test each button on its own.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbannonceur;

  @NonNull
  public final RadioButton rbuser;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView selectedCountryCode;

  @NonNull
  public final TextView selectedPhonecode;

  @NonNull
  public final TextInputEditText societyEdt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView windowstitle;

  /**
   * Private, reachable only from bind once all twenty lookups have returned non-null views.
   */
  private ActivityRequestAnonceurBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Button btnsendrequest,
      @NonNull LinearLayout countryRly, @NonNull TextInputEditText ednurseemail,
      @NonNull TextInputEditText ednursename, @NonNull TextInputEditText eduserfisrtname,
      @NonNull ImageView flagImv, @NonNull LinearLayout layoutsociety,
      @NonNull TextInputEditText messageEdt, @NonNull TextView objectEdt,
      @NonNull EditText phoneNumberEdt, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbannonceur, @NonNull RadioButton rbuser,
      @NonNull RelativeLayout relativeTopBar, @NonNull TextView selectedCountryCode,
      @NonNull TextView selectedPhonecode, @NonNull TextInputEditText societyEdt,
      @NonNull TextView textView, @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnsendrequest = btnsendrequest;
    this.countryRly = countryRly;
    this.ednurseemail = ednurseemail;
    this.ednursename = ednursename;
    this.eduserfisrtname = eduserfisrtname;
    this.flagImv = flagImv;
    this.layoutsociety = layoutsociety;
    this.messageEdt = messageEdt;
    this.objectEdt = objectEdt;
    this.phoneNumberEdt = phoneNumberEdt;
    this.radioGroup = radioGroup;
    this.rbannonceur = rbannonceur;
    this.rbuser = rbuser;
    this.relativeTopBar = relativeTopBar;
    this.selectedCountryCode = selectedCountryCode;
    this.selectedPhonecode = selectedPhonecode;
    this.societyEdt = societyEdt;
    this.textView = textView;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the caller to place the returned root
   * itself.
   */
  @NonNull
  public static ActivityRequestAnonceurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestAnonceurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the form's own root; attaching happens separately
    // below, and only when asked for, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_anonceur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids; lookups run in declaration order, so when several
   * views are absent, only the earliest one appears in the error.
   */
  @NonNull
  public static ActivityRequestAnonceurBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this block with id left at the failing value, skipping
    // construction and falling through to the throw.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnsendrequest;
      Button btnsendrequest = ViewBindings.findChildViewById(rootView, id);
      if (btnsendrequest == null) {
        break missingId;
      }

      id = R.id.country_rly;
      LinearLayout countryRly = ViewBindings.findChildViewById(rootView, id);
      if (countryRly == null) {
        break missingId;
      }

      id = R.id.ednurseemail;
      TextInputEditText ednurseemail = ViewBindings.findChildViewById(rootView, id);
      if (ednurseemail == null) {
        break missingId;
      }

      id = R.id.ednursename;
      TextInputEditText ednursename = ViewBindings.findChildViewById(rootView, id);
      if (ednursename == null) {
        break missingId;
      }

      id = R.id.eduserfisrtname;
      TextInputEditText eduserfisrtname = ViewBindings.findChildViewById(rootView, id);
      if (eduserfisrtname == null) {
        break missingId;
      }

      id = R.id.flag_imv;
      ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      id = R.id.layoutsociety;
      LinearLayout layoutsociety = ViewBindings.findChildViewById(rootView, id);
      if (layoutsociety == null) {
        break missingId;
      }

      id = R.id.message_edt;
      TextInputEditText messageEdt = ViewBindings.findChildViewById(rootView, id);
      if (messageEdt == null) {
        break missingId;
      }

      id = R.id.object_edt;
      TextView objectEdt = ViewBindings.findChildViewById(rootView, id);
      if (objectEdt == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbannonceur;
      RadioButton rbannonceur = ViewBindings.findChildViewById(rootView, id);
      if (rbannonceur == null) {
        break missingId;
      }

      id = R.id.rbuser;
      RadioButton rbuser = ViewBindings.findChildViewById(rootView, id);
      if (rbuser == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.selected_country_code;
      TextView selectedCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryCode == null) {
        break missingId;
      }

      id = R.id.selected_phonecode;
      TextView selectedPhonecode = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhonecode == null) {
        break missingId;
      }

      id = R.id.society_edt;
      TextInputEditText societyEdt = ViewBindings.findChildViewById(rootView, id);
      if (societyEdt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even though every
      // child lookup succeeded.
      return new ActivityRequestAnonceurBinding((LinearLayout) rootView, backBtn, btnsendrequest,
          countryRly, ednurseemail, ednursename, eduserfisrtname, flagImv, layoutsociety,
          messageEdt, objectEdt, phoneNumberEdt, radioGroup, rbannonceur, rbuser, relativeTopBar,
          selectedCountryCode, selectedPhonecode, societyEdt, textView, windowstitle);
    }
    // getResourceName converts the failing id into its package, type and entry name, such as a
    // name ending in ":id/btnsendrequest", so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
