/*
 * Binds the user_profil layout, whose root is a LinearLayout, to a holder with fourteen public
 * child views: five Buttons, two EditTexts, five TextViews, an ImageView and an ImageButton.
 * inflate builds the tree from R.layout.user_profil and passes it to bind, which resolves each
 * child by id in field order. The holder is created only if every lookup succeeds. The first
 * absent id stops the search and is reported by name in a NullPointerException.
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

public final class UserProfilBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view to LinearLayout, and that cast
   * runs only after all fourteen lookups succeed, so a root of another class throws
   * ClassCastException at the end.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button bntChangePassword;

  @NonNull
  public final Button bntDeleteMe;

  @NonNull
  public final Button bntdisconnect;

  @NonNull
  public final TextView countryRly;

  @NonNull
  public final EditText ednursename;

  @NonNull
  public final EditText eduserfisrtname;

  @NonNull
  public final ImageView flagImv;

  @NonNull
  public final Button lostPwd;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView selectedCountryCode;

  @NonNull
  public final TextView textCountryname;

  @NonNull
  public final TextView txtusermail;

  @NonNull
  public final TextView windowstitle;

  /**
   * Private, so instances come only from bind, whose null checks ensure every argument is
   * non-null.
   */
  private UserProfilBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button bntChangePassword, @NonNull Button bntDeleteMe,
      @NonNull Button bntdisconnect, @NonNull TextView countryRly, @NonNull EditText ednursename,
      @NonNull EditText eduserfisrtname, @NonNull ImageView flagImv, @NonNull Button lostPwd,
      @NonNull Button save, @NonNull TextView selectedCountryCode, @NonNull TextView textCountryname,
      @NonNull TextView txtusermail, @NonNull TextView windowstitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bntChangePassword = bntChangePassword;
    this.bntDeleteMe = bntDeleteMe;
    this.bntdisconnect = bntdisconnect;
    this.countryRly = countryRly;
    this.ednursename = ednursename;
    this.eduserfisrtname = eduserfisrtname;
    this.flagImv = flagImv;
    this.lostPwd = lostPwd;
    this.save = save;
    this.selectedCountryCode = selectedCountryCode;
    this.textCountryname = textCountryname;
    this.txtusermail = txtusermail;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers who add the root themselves: no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the flag says, then adds the view afterward. If
    // the flag is true and parent is null, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout missing several ids
      // reports only the earliest one, beginning with backBtn.
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bntChangePassword;
      Button bntChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (bntChangePassword == null) {
        break missingId;
      }

      id = R.id.bntDeleteMe;
      Button bntDeleteMe = ViewBindings.findChildViewById(rootView, id);
      if (bntDeleteMe == null) {
        break missingId;
      }

      id = R.id.bntdisconnect;
      Button bntdisconnect = ViewBindings.findChildViewById(rootView, id);
      if (bntdisconnect == null) {
        break missingId;
      }

      id = R.id.country_rly;
      TextView countryRly = ViewBindings.findChildViewById(rootView, id);
      if (countryRly == null) {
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

      // Lookups are typed: a view with this id whose class is not ImageView fails at this
      // assignment with ClassCastException, not through the missing-id path.
      id = R.id.flag_imv;
      ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      id = R.id.lostPwd;
      Button lostPwd = ViewBindings.findChildViewById(rootView, id);
      if (lostPwd == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selected_country_code;
      TextView selectedCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryCode == null) {
        break missingId;
      }

      id = R.id.text_countryname;
      TextView textCountryname = ViewBindings.findChildViewById(rootView, id);
      if (textCountryname == null) {
        break missingId;
      }

      id = R.id.txtusermail;
      TextView txtusermail = ViewBindings.findChildViewById(rootView, id);
      if (txtusermail == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      TextView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      return new UserProfilBinding((LinearLayout) rootView, backBtn, bntChangePassword, bntDeleteMe,
          bntdisconnect, countryRly, ednursename, eduserfisrtname, flagImv, lostPwd, save,
          selectedCountryCode, textCountryname, txtusermail, windowstitle);
    }
    // id holds the constant of the failed lookup. For example, if the first twelve children
    // resolve and txtusermail is absent, the message ends with the resource name of
    // R.id.txtusermail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
