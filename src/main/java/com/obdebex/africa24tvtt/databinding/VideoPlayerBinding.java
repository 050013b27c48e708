/*
 * Binds the video_player layout, a FrameLayout root that holds an ExoPlayer StyledPlayerView, to a
 * typed holder. inflate builds the tree and passes it to bind, which requires one child,
 * video_view.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView under a public name; both come from the one FrameLayout root
   * passed to bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final StyledPlayerView videoView;

  private VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.root = root;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the next step, so a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before video_view is checked.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoPlayerBinding((FrameLayout) rootView, root, videoView);
    }
    // Reached only when video_view is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
