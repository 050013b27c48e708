/*
 * Binds the media player layout, R.layout.layout_media_player, whose FrameLayout root holds an
 * ExoPlayer StyledPlayerView and a ProgressBar. inflate creates the tree and passes it to bind.
 * bind looks up the two children and reuses the root as a third reference, then calls the private
 * constructor. An absent player_view or progressBar ends the call with a NullPointerException
 * naming it.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.R;

public final class LayoutMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; getRoot and this field both return it.
   */
  @NonNull
  public final FrameLayout root;

  private LayoutMediaPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the FrameLayout root as the return value, so bind casts the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.layout_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPlayerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is then reported.
    int id;
    missingId: {
      // player_view is checked before progressBar, so if both are missing only player_view is
      // reported.
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is taken by cast and not looked up, so it never appears as a missing ID.
      FrameLayout root = (FrameLayout) rootView;

      // The root is passed twice, once as rootView and once as root. A non-FrameLayout view fails
      // the cast above with ClassCastException.
      return new LayoutMediaPlayerBinding((FrameLayout) rootView, playerView, progressBar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
