/*
 * Binds one item_media view: a LinearLayout root with a flyer image, a category text and a name
 * text. bind looks up iv_event_flyer, txtCategory and txtname in that order, and reuses the root
 * as layoutHeader, so that field and getRoot() refer to one object. The inflate overloads forward
 * to bind, which throws a NullPointerException naming the first id not found.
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

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventFlyer;

  /**
   * Refers to rootView itself; it is set from the root in bind, not found by id.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtname;

  private ItemMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEventFlyer,
      @NonNull LinearLayout layoutHeader, @NonNull TextView txtCategory, @NonNull TextView txtname) {
    this.rootView = rootView;
    this.ivEventFlyer = ivEventFlyer;
    this.layoutHeader = layoutHeader;
    this.txtCategory = txtCategory;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attachToParent true with a null parent
    // cannot be used, because addView is called on it.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as the header, and only the cast can fail, when
      // the root is not a LinearLayout.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // Reached only after the flyer and category views were found; if txtCategory and txtname are
      // both absent, the message names txtCategory.
      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // The root is cast again for the root field, giving the same object as layoutHeader.
      return new ItemMediaBinding((LinearLayout) rootView, ivEventFlyer, layoutHeader, txtCategory,
          txtname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
