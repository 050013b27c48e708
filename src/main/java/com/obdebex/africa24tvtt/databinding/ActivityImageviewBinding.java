/*
 * Binds the two views of the activity_imageview layout, a back ImageButton and a TouchImageView,
 * beneath a LinearLayout root. Instances come only through bind, either directly or after inflate,
 * and exist only when both views are found.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;
import com.obdebex.africa24tvtt.utils.TouchImageView;

public final class ActivityImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Typed as the app's TouchImageView, so the element with id img must be of that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TouchImageView img;

  private ActivityImageviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TouchImageView img) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation so the layout's root is what gets bound; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.img;
      TouchImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ActivityImageviewBinding((LinearLayout) rootView, backBtn, img);
    }
    // Only the two ids above can reach this point; the name takes the package:type/entry form used
    // in the other binding classes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
