/*
 * Binds a compact playback control layout with a FrameLayout root to typed references. It keeps
 * the duration and position texts, the play/pause button and an ExoPlayer DefaultTimeBar. inflate
 * builds the tree from short_playback_control and hands it to bind, which requires all four
 * children and throws on the first one missing. getRoot returns the FrameLayout so a caller can
 * place the whole control.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obdebex.africa24tvtt.R;

public final class ShortPlaybackControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view under exo_progress must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private ShortPlaybackControlBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no LayoutParams from a parent until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.short_playback_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPlaybackControlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks decides which id is reported: duration first, then play/pause, position
      // and progress.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic lookup casts to DefaultTimeBar on assignment, so a view of another class here
      // throws ClassCastException rather than hitting the null check.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException even after
      // every child was found.
      return new ShortPlaybackControlBinding((FrameLayout) rootView, exoDuration, exoPlayPause,
          exoPosition, exoProgress);
    }
    // getResourceName turns the failed id into package:id/entry form, so a layout missing only the
    // time bar reports a name ending in id/exo_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
