/*
 * Gives typed access to the thirteen required views of the login_layout screen: two EditTexts,
 * four Buttons, an ImageButton, two TextViews, two LinearLayouts, a RelativeLayout and an
 * ImageView. Callers get an instance through inflate, which creates the layout with optional
 * parent params, or through bind on a root that is already inflated. bind resolves every child by
 * id in field order and constructs the object only when all are present, so no field is null
 * afterwards.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class LoginLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the ids' capitalisation, so R.id.Adressmail maps to Adressmail.
   * lbl_status_login is the only id here turned into camel case.
   */
  @NonNull
  public final EditText Adressmail;

  @NonNull
  public final RelativeLayout Layoutchangeypwd;

  @NonNull
  public final Button Login;

  @NonNull
  public final EditText Password;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnnewprofil;

  @NonNull
  public final Button changePwd;

  /**
   * Looked up under R.id.lbl_status_login. The underscores are dropped in this field name, unlike
   * the other ids in this class.
   */
  @NonNull
  public final TextView lblStatusLogin;

  @NonNull
  public final LinearLayout linearLayouinput;

  @NonNull
  public final LinearLayout linearLayoutentrypwd;

  @NonNull
  public final Button lostPwd;

  @NonNull
  public final TextView txtnnewprofil;

  @NonNull
  public final ImageView windowstitle;

  /**
   * Private so that only bind creates instances, which means every argument was found first. The
   * fields are final, so a new binding is needed whenever the views are inflated again.
   */
  private LoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText Adressmail,
      @NonNull RelativeLayout Layoutchangeypwd, @NonNull Button Login, @NonNull EditText Password,
      @NonNull ImageButton backBtn, @NonNull Button btnnewprofil, @NonNull Button changePwd,
      @NonNull TextView lblStatusLogin, @NonNull LinearLayout linearLayouinput,
      @NonNull LinearLayout linearLayoutentrypwd, @NonNull Button lostPwd,
      @NonNull TextView txtnnewprofil, @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.Adressmail = Adressmail;
    this.Layoutchangeypwd = Layoutchangeypwd;
    this.Login = Login;
    this.Password = Password;
    this.backBtn = backBtn;
    this.btnnewprofil = btnnewprofil;
    this.changePwd = changePwd;
    this.lblStatusLogin = lblStatusLogin;
    this.linearLayouinput = linearLayouinput;
    this.linearLayoutentrypwd = linearLayoutentrypwd;
    this.lostPwd = lostPwd;
    this.txtnnewprofil = txtnnewprofil;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root and not parent.
    // When attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Thirteen lookups run in field order, and id always holds the last one tried, which is what
    // the error reports. For example, if Adressmail and Password were both missing, only
    // Adressmail is named, since the first break skips the rest.
    missingId: {
      id = R.id.Adressmail;
      EditText Adressmail = ViewBindings.findChildViewById(rootView, id);
      if (Adressmail == null) {
        break missingId;
      }

      id = R.id.Layoutchangeypwd;
      RelativeLayout Layoutchangeypwd = ViewBindings.findChildViewById(rootView, id);
      if (Layoutchangeypwd == null) {
        break missingId;
      }

      id = R.id.Login;
      Button Login = ViewBindings.findChildViewById(rootView, id);
      if (Login == null) {
        break missingId;
      }

      id = R.id.Password;
      EditText Password = ViewBindings.findChildViewById(rootView, id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnnewprofil;
      Button btnnewprofil = ViewBindings.findChildViewById(rootView, id);
      if (btnnewprofil == null) {
        break missingId;
      }

      id = R.id.changePwd;
      Button changePwd = ViewBindings.findChildViewById(rootView, id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.lbl_status_login;
      TextView lblStatusLogin = ViewBindings.findChildViewById(rootView, id);
      if (lblStatusLogin == null) {
        break missingId;
      }

      id = R.id.linearLayouinput;
      LinearLayout linearLayouinput = ViewBindings.findChildViewById(rootView, id);
      if (linearLayouinput == null) {
        break missingId;
      }

      id = R.id.linearLayoutentrypwd;
      LinearLayout linearLayoutentrypwd = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutentrypwd == null) {
        break missingId;
      }

      id = R.id.lostPwd;
      Button lostPwd = ViewBindings.findChildViewById(rootView, id);
      if (lostPwd == null) {
        break missingId;
      }

      id = R.id.txtnnewprofil;
      TextView txtnnewprofil = ViewBindings.findChildViewById(rootView, id);
      if (txtnnewprofil == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all children
      // were found.
      return new LoginLayoutBinding((LinearLayout) rootView, Adressmail, Layoutchangeypwd, Login,
          Password, backBtn, btnnewprofil, changePwd, lblStatusLogin, linearLayouinput,
          linearLayoutentrypwd, lostPwd, txtnnewprofil, windowstitle);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
