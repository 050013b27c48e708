/*
 * Wraps the child_replay_items_livetv layout, a LinearLayout root holding a single ImageView.
 * inflate creates it and bind resolves the ImageView, throwing a NullPointerException with its
 * resource name if it is absent. layoutHeader and getRoot both return the root.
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

public final class ChildReplayItemsLivetvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Only bind constructs this, after the image lookup has returned a view.
   */
  private ChildReplayItemsLivetvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsLivetvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.child_replay_items_livetv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsLivetvBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // The header is the root itself; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      return new ChildReplayItemsLivetvBinding((LinearLayout) rootView, ivChannelLogo,
          layoutHeader);
    }
    // With a single lookup, this can only report iv_channel_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
