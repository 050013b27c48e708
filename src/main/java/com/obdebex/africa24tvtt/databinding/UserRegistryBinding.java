/*
 * Binds the user_registry layout, whose root is a LinearLayout, to a holder of eighteen child
 * views: six EditTexts, six TextViews, two nested LinearLayouts, two ImageViews, an ImageButton
 * and a Button. inflate builds the tree and passes it to bind, which finds each child by id in
 * field order. The holder is constructed only after all eighteen lookups succeed. Otherwise the
 * first missing id is named in a NullPointerException and the later ids are never checked.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class UserRegistryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only inside the final
   * constructor call, so a root of another class fails there with ClassCastException after every
   * child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnnurseregistry;

  @NonNull
  public final TextView countryRly;

  @NonNull
  public final EditText ednursePassword;

  @NonNull
  public final EditText ednurseRepeatPassword;

  @NonNull
  public final EditText ednurseemail;

  @NonNull
  public final EditText ednursename;

  @NonNull
  public final EditText eduserfisrtname;

  @NonNull
  public final ImageView flagImv;

  @NonNull
  public final TextView infoversionText;

  @NonNull
  public final LinearLayout layoutEntryPassword;

  @NonNull
  public final LinearLayout layoutinfo;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final TextView selectedCountryCode;

  @NonNull
  public final TextView selectedPhonecode;

  @NonNull
  public final TextView textCountryname;

  @NonNull
  public final TextView txtdeviceId;

  /**
   * Declared as ImageView here, while the user_profil holder types its windowstitle as TextView.
   * Each holder matches its own layout, and a view of a different class under this id fails at the
   * lookup assignment with ClassCastException.
   */
  @NonNull
  public final ImageView windowstitle;

  /**
   * Private, so only bind creates instances, and it passes only non-null views because each null
   * lookup exits early.
   */
  private UserRegistryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button btnnurseregistry, @NonNull TextView countryRly,
      @NonNull EditText ednursePassword, @NonNull EditText ednurseRepeatPassword,
      @NonNull EditText ednurseemail, @NonNull EditText ednursename,
      @NonNull EditText eduserfisrtname, @NonNull ImageView flagImv,
      @NonNull TextView infoversionText, @NonNull LinearLayout layoutEntryPassword,
      @NonNull LinearLayout layoutinfo, @NonNull EditText phoneNumberEdt,
      @NonNull TextView selectedCountryCode, @NonNull TextView selectedPhonecode,
      @NonNull TextView textCountryname, @NonNull TextView txtdeviceId,
      @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnnurseregistry = btnnurseregistry;
    this.countryRly = countryRly;
    this.ednursePassword = ednursePassword;
    this.ednurseRepeatPassword = ednurseRepeatPassword;
    this.ednurseemail = ednurseemail;
    this.ednursename = ednursename;
    this.eduserfisrtname = eduserfisrtname;
    this.flagImv = flagImv;
    this.infoversionText = infoversionText;
    this.layoutEntryPassword = layoutEntryPassword;
    this.layoutinfo = layoutinfo;
    this.phoneNumberEdt = phoneNumberEdt;
    this.selectedCountryCode = selectedCountryCode;
    this.selectedPhonecode = selectedPhonecode;
    this.textCountryname = textCountryname;
    this.txtdeviceId = txtdeviceId;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; attaching is the explicit addView step below. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_registry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegistryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run top to bottom in declaration order, so the order of these blocks decides which
      // id is reported when several are missing at once.
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnnurseregistry;
      Button btnnurseregistry = ViewBindings.findChildViewById(rootView, id);
      if (btnnurseregistry == null) {
        break missingId;
      }

      id = R.id.country_rly;
      TextView countryRly = ViewBindings.findChildViewById(rootView, id);
      if (countryRly == null) {
        break missingId;
      }

      id = R.id.ednursePassword;
      EditText ednursePassword = ViewBindings.findChildViewById(rootView, id);
      if (ednursePassword == null) {
        break missingId;
      }

      id = R.id.ednurseRepeatPassword;
      EditText ednurseRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (ednurseRepeatPassword == null) {
        break missingId;
      }

      id = R.id.ednurseemail;
      EditText ednurseemail = ViewBindings.findChildViewById(rootView, id);
      if (ednurseemail == null) {
        break missingId;
      }

      id = R.id.ednursename;
      EditText ednursename = ViewBindings.findChildViewById(rootView, id);
      if (ednursename == null) {
        break missingId;
      }

      id = R.id.eduserfisrtname;
      EditText eduserfisrtname = ViewBindings.findChildViewById(rootView, id);
      if (eduserfisrtname == null) {
        break missingId;
      }

      id = R.id.flag_imv;
      ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      id = R.id.infoversionText;
      TextView infoversionText = ViewBindings.findChildViewById(rootView, id);
      if (infoversionText == null) {
        break missingId;
      }

      // Nested LinearLayouts are resolved by id like leaf views; the lookup searches below the
      // root, not only its direct children, so a container deep in the tree is still found.
      id = R.id.layoutEntryPassword;
      LinearLayout layoutEntryPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntryPassword == null) {
        break missingId;
      }

      id = R.id.layoutinfo;
      LinearLayout layoutinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutinfo == null) {
        break missingId;
      }

      // The id uses underscores, phone_number_edt, while the field is phoneNumberEdt; editing the
      // layout id requires changing this constant, not the field.
      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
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

      id = R.id.text_countryname;
      TextView textCountryname = ViewBindings.findChildViewById(rootView, id);
      if (textCountryname == null) {
        break missingId;
      }

      id = R.id.txtdeviceId;
      TextView txtdeviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtdeviceId == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      return new UserRegistryBinding((LinearLayout) rootView, backBtn, btnnurseregistry, countryRly,
          ednursePassword, ednurseRepeatPassword, ednurseemail, ednursename, eduserfisrtname,
          flagImv, infoversionText, layoutEntryPassword, layoutinfo, phoneNumberEdt,
          selectedCountryCode, selectedPhonecode, textCountryname, txtdeviceId, windowstitle);
    }
    // For example, if the first sixteen children resolve and txtdeviceId is missing, id holds
    // R.id.txtdeviceId, and getResourceName turns it into the package:type/entry form placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
