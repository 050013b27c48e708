/*
 * Binds the toast_icon_text layout, whose root is a CardView, to a holder with its icon ImageView
 * and message TextView. inflate builds the tree and hands it to bind. bind checks icon and then
 * message by id, and if either is missing it throws with the first absent id before any holder is
 * built.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ToastIconTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * The same CardView object as rootView, stored under a second public name; bind assigns both
   * from the one root view.
   */
  @NonNull
  public final CardView parentView;

  private ToastIconTextBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull CardView parentView) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, then adds the root by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toast_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastIconTextBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      CardView parentView = (CardView) rootView;

      return new ToastIconTextBinding((CardView) rootView, icon, message, parentView);
    }
    // id is the lookup that failed. If icon is present and message is absent, this resolves
    // R.id.message to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
