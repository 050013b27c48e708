/*
 * Holds typed references to the eleven views of the activity_delete_account layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree and hand its root to bind, which looks
 * up each view by id in a fixed order. The first failed lookup ends the search and throws.
 * Otherwise the private constructor stores every view in a public final field.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layoutchangeypwd, Login and Password keep the exact spelling and capitalisation of their
   * layout ids, so the R.id constants bind uses carry the same names.
   */
  @NonNull
  public final RelativeLayout Layoutchangeypwd;

  @NonNull
  public final Button Login;

  @NonNull
  public final EditText Password;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button changePwd;

  /**
   * Unlike most fields here, its name is the camel-case form of its id, lbl_status_login.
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
  public final TextView txtadressmail;

  @NonNull
  public final ImageView windowstitle;

  /**
   * All eleven arguments come from bind, after every lookup has succeeded.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout Layoutchangeypwd, @NonNull Button Login, @NonNull EditText Password,
      @NonNull ImageButton backBtn, @NonNull Button changePwd, @NonNull TextView lblStatusLogin,
      @NonNull LinearLayout linearLayouinput, @NonNull LinearLayout linearLayoutentrypwd,
      @NonNull Button lostPwd, @NonNull TextView txtadressmail, @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.Layoutchangeypwd = Layoutchangeypwd;
    this.Login = Login;
    this.Password = Password;
    this.backBtn = backBtn;
    this.changePwd = changePwd;
    this.lblStatusLogin = lblStatusLogin;
    this.linearLayouinput = linearLayouinput;
    this.linearLayoutentrypwd = linearLayoutentrypwd;
    this.lostPwd = lostPwd;
    this.txtadressmail = txtadressmail;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the constructor cast throws
   * ClassCastException. Lookup order decides only which id is reported. If both backBtn and
   * lostPwd are missing, backBtn is checked fourth and lostPwd ninth, so the message names
   * backBtn.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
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

      id = R.id.txtadressmail;
      TextView txtadressmail = ViewBindings.findChildViewById(rootView, id);
      if (txtadressmail == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((LinearLayout) rootView, Layoutchangeypwd, Login,
          Password, backBtn, changePwd, lblStatusLogin, linearLayouinput, linearLayoutentrypwd,
          lostPwd, txtadressmail, windowstitle);
    }
    // The numeric id left by the failed lookup is turned into its resource name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
