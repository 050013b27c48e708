/*
 * Binds one replay list row to typed view references. inflate builds the row from
 * replay_list_item, adds it to a parent only on request and passes it to bind. bind finds the type
 * label, the flyer image and the image-loading spinner below the root. The header is not looked up
 * at all: it is the root itself, so layoutHeader and getRoot return the same LinearLayout object.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ReplayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emissionType;

  @NonNull
  public final ImageView ivEventFlyer;

  /**
   * Same object as rootView, so changes made through either reference, such as padding or a click
   * listener, apply to the whole row.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ProgressBar mimageLoadingProgress;

  private ReplayListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView emissionType,
      @NonNull ImageView ivEventFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull ProgressBar mimageLoadingProgress) {
    this.rootView = rootView;
    this.emissionType = emissionType;
    this.ivEventFlyer = ivEventFlyer;
    this.layoutHeader = layoutHeader;
    this.mimageLoadingProgress = mimageLoadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation; the parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.replay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emission_type;
      TextView emissionType = ViewBindings.findChildViewById(rootView, id);
      if (emissionType == null) {
        break missingId;
      }

      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // No id lookup or null check happens for the header, so only the three child views can be
      // reported missing.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.mimage_loading_progress;
      ProgressBar mimageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (mimageLoadingProgress == null) {
        break missingId;
      }

      // Both the root and header arguments come from casting the same view, so a root of any other
      // type throws ClassCastException here.
      return new ReplayListItemBinding((LinearLayout) rootView, emissionType, ivEventFlyer,
          layoutHeader, mimageLoadingProgress);
    }
    // id is whichever of the three lookups failed last; getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
