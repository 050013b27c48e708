/*
 * Holds direct references to the views of the child_replay_items_events layout: an ImageView and
 * two TextViews inside a LinearLayout root. Each inflate overload inflates the layout and defers
 * to bind. bind checks iv_event_flyer, replay_name and tv_event_date in turn and throws for the
 * first absent one. The root is exposed both through getRoot and as layoutHeader.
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

public final class ChildReplayItemsEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventFlyer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView replayName;

  @NonNull
  public final TextView tvEventDate;

  /**
   * Called only by bind once all three lookups have succeeded.
   */
  private ChildReplayItemsEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEventFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull TextView replayName, @NonNull TextView tvEventDate) {
    this.rootView = rootView;
    this.ivEventFlyer = ivEventFlyer;
    this.layoutHeader = layoutHeader;
    this.replayName = replayName;
    this.tvEventDate = tvEventDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so attaching and layout params are up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView does below, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.child_replay_items_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsEventsBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // The header is the root itself, so it needs no lookup. A root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.replay_name;
      TextView replayName = ViewBindings.findChildViewById(rootView, id);
      if (replayName == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      return new ChildReplayItemsEventsBinding((LinearLayout) rootView, ivEventFlyer, layoutHeader,
          replayName, tvEventDate);
    }
    // Only a break reaches this. The id of the first missing view is converted to its resource
    // name; with only tv_event_date absent, that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
