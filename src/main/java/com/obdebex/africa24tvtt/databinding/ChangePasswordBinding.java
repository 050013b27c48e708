/*
 * Gives typed access to the change_password layout. inflate builds the tree, and bind collects
 * thirteen required descendants of the LinearLayout root into public final fields: three EditText
 * inputs, the register Button, the backBtn ImageButton, four TextViews, an ImageView and three
 * nested LinearLayouts. All lookups happen once in bind, in field order, so later code reads
 * fields without further searches or null checks. Any id absent from the inflated layout makes
 * bind throw, and inflate with it, so every field of an existing instance is non-null.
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

@SuppressWarnings("all")
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Adressmail;

  @NonNull
  public final LinearLayout Layouttitle;

  @NonNull
  public final ImageButton backBtn;

  /**
   * The three EditText fields hold the views themselves, not their text, so read getText() at the
   * moment the value is needed.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final LinearLayout layoutOldPassword;

  @NonNull
  public final LinearLayout layoutchangePassword;

  @NonNull
  public final TextView lblStatusLogin;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView textviewmsg;

  @NonNull
  public final TextView txtfindmedoc;

  @NonNull
  public final ImageView windowstitle;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * before calling here.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView Adressmail,
      @NonNull LinearLayout Layouttitle, @NonNull ImageButton backBtn,
      @NonNull EditText confirmPassword, @NonNull LinearLayout layoutOldPassword,
      @NonNull LinearLayout layoutchangePassword, @NonNull TextView lblStatusLogin,
      @NonNull EditText newPassword, @NonNull EditText oldPassword, @NonNull Button register,
      @NonNull TextView textviewmsg, @NonNull TextView txtfindmedoc,
      @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.Adressmail = Adressmail;
    this.Layouttitle = Layouttitle;
    this.backBtn = backBtn;
    this.confirmPassword = confirmPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.layoutchangePassword = layoutchangePassword;
    this.lblStatusLogin = lblStatusLogin;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.register = register;
    this.textviewmsg = textviewmsg;
    this.txtfindmedoc = txtfindmedoc;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while still
    // returning the root itself, which bind requires. The optional addView afterwards does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.Adressmail;
      // findChildViewById searches only the root's descendants and returns its result as the
      // declared type. A view with this id but another class therefore throws ClassCastException
      // here instead of failing later.
      TextView Adressmail = ViewBindings.findChildViewById(rootView, id);
      if (Adressmail == null) {
        break missingId;
      }

      id = R.id.Layouttitle;
      LinearLayout Layouttitle = ViewBindings.findChildViewById(rootView, id);
      if (Layouttitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Resource ids keep the layout's spelling, such as confirm_Password, while the field drops
      // the underscore, so search the layout for the id form, not the field name.
      id = R.id.confirm_Password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.layoutOldPassword;
      LinearLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.layoutchangePassword;
      LinearLayout layoutchangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutchangePassword == null) {
        break missingId;
      }

      id = R.id.lbl_status_login;
      TextView lblStatusLogin = ViewBindings.findChildViewById(rootView, id);
      if (lblStatusLogin == null) {
        break missingId;
      }

      id = R.id.new_Password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_Password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.textviewmsg;
      TextView textviewmsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewmsg == null) {
        break missingId;
      }

      id = R.id.txtfindmedoc;
      TextView txtfindmedoc = ViewBindings.findChildViewById(rootView, id);
      if (txtfindmedoc == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast expects the root of
      // change_password to be a LinearLayout.
      return new ChangePasswordBinding((LinearLayout) rootView, Adressmail, Layouttitle, backBtn,
          confirmPassword, layoutOldPassword, layoutchangePassword, lblStatusLogin, newPassword,
          oldPassword, register, textviewmsg, txtfindmedoc, windowstitle);
    }
    // getResourceName turns the id into its full package:type/entry name. A missing old_Password
    // therefore gives a message ending in id/old_Password rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
