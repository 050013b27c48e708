/*
 * Binds notification_custom_content, a RelativeLayout with an ImageView and two TextViews. inflate
 * and bind both return a holder whose three child fields are non-null. bind checks each id in turn
 * and throws a NullPointerException naming the first one absent, before anything is constructed.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class NotificationCustomContentBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout. bind casts to that type, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private NotificationCustomContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root, which bind requires.
    // When asked, the root is added to parent after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notification_custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomContentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The order is image_icon, text_message, text_title. Whatever id holds when a break happens is
    // the one reported.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast happens only after all three children were found, and a root of a different type
      // throws ClassCastException.
      return new NotificationCustomContentBinding((RelativeLayout) rootView, imageIcon,
          textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
