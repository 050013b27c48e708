/*
 * Binds the child_replay_items_video layout, a LinearLayout root with one ImageView and one
 * TextView, to typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * iv_video_flyer then replay_name and throws for the first absent one. layoutHeader and getRoot
 * both hold the root.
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

public final class ChildReplayItemsVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoFlyer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView replayName;

  /**
   * Only bind creates instances, and it passes views that have all been found.
   */
  private ChildReplayItemsVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull TextView replayName) {
    this.rootView = rootView;
    this.ivVideoFlyer = ivVideoFlyer;
    this.layoutHeader = layoutHeader;
    this.replayName = replayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does. That call throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.child_replay_items_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsVideoBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_video_flyer;
      ImageView ivVideoFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlyer == null) {
        break missingId;
      }

      // The root serves as the header, so no search is needed; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.replay_name;
      TextView replayName = ViewBindings.findChildViewById(rootView, id);
      if (replayName == null) {
        break missingId;
      }

      return new ChildReplayItemsVideoBinding((LinearLayout) rootView, ivVideoFlyer, layoutHeader,
          replayName);
    }
    // Only a break reaches this. If the image is missing, replay_name is never looked up and the
    // message names iv_video_flyer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
