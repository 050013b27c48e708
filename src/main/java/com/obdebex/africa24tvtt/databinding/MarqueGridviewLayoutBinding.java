/*
 * Binds marque_gridview_layout, a LinearLayout root with one required ImageView. inflate creates
 * the layout and passes it to bind. bind fails with a NullPointerException naming gridview_image
 * when that child is absent, and otherwise returns a holder for the root and the image.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class MarqueGridviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. It is found by id among the root's descendants, so it can sit at any
   * depth below the root, though not on the root itself.
   */
  @NonNull
  public final ImageView gridviewImage;

  private MarqueGridviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridviewImage) {
    this.rootView = rootView;
    this.gridviewImage = gridviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueGridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueGridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout's own root rather than
    // parent. Attaching follows if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.marque_gridview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueGridviewLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // With only one lookup, the error path is reached only when gridview_image is absent.
    missingId: {
      id = R.id.gridview_image;
      ImageView gridviewImage = ViewBindings.findChildViewById(rootView, id);
      if (gridviewImage == null) {
        break missingId;
      }

      return new MarqueGridviewLayoutBinding((LinearLayout) rootView, gridviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
