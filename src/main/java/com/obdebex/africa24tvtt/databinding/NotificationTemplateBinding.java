/*
 * Binds notification_template, a LinearLayout holding an ImageView and two TextViews. The inflate
 * overloads produce the view tree and defer to bind. bind looks up icon, info and title in that
 * order and returns a holder with final fields only when all three exist.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class NotificationTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private NotificationTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the layout root, not parent, depends on attach being false here. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // If info and title are both absent, the error names info, since the break on info skips the
    // title lookup.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationTemplateBinding((LinearLayout) rootView, icon, info, title);
    }
    // getResourceName gives the full package:id/name form, so the message ends in id/icon when
    // icon is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
