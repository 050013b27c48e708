package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * The type Custom player ui binding.
 */
public final class CustomPlayerUiBinding implements ViewBinding {
  /**
   * Root of the player UI. It is returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Enter exit fullscreen button.
   */
  @NonNull
  public final Button enterExitFullscreenButton;

  /**
   * The Panel.
   */
  @NonNull
  public final View panel;

  /**
   * The Play pause button.
   */
  @NonNull
  public final Button playPauseButton;

  /**
   * The Progressbar.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * The Text text 1.
   */
  @NonNull
  public final TextView textText1;

  /**
   * The Video current time.
   */
  @NonNull
  public final TextView videoCurrentTime;

  /**
   * The Video duration.
   */
  @NonNull
  public final TextView videoDuration;

  /**
   * Private, so instances come only from bind with all seven views present.
   */
  private CustomPlayerUiBinding(@NonNull RelativeLayout rootView,
      @NonNull Button enterExitFullscreenButton, @NonNull View panel,
      @NonNull Button playPauseButton, @NonNull ProgressBar progressbar,
      @NonNull TextView textText1, @NonNull TextView videoCurrentTime,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.enterExitFullscreenButton = enterExitFullscreenButton;
    this.panel = panel;
    this.playPauseButton = playPauseButton;
    this.progressbar = progressbar;
    this.textText1 = textText1;
    this.videoCurrentTime = videoCurrentTime;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate custom player ui binding.
   *
   * @param inflater the inflater
   * @return the custom player ui binding
   */
  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom player ui binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the custom player ui binding
   */
  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it. Attaching follows below.
    View root = inflater.inflate(R.layout.custom_player_ui, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom player ui binding.
   *
   * @param rootView the root view
   * @return the custom player ui binding
   */
  @NonNull
  public static CustomPlayerUiBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by name.
    int id;
    // The checks run in field order. The first missing view ends the block, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.enter_exit_fullscreen_button;
      Button enterExitFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (enterExitFullscreenButton == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the check.
      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      Button playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_text1;
      TextView textText1 = ViewBindings.findChildViewById(rootView, id);
      if (textText1 == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root throws ClassCastException here.
      return new CustomPlayerUiBinding((RelativeLayout) rootView, enterExitFullscreenButton, panel,
          playPauseButton, progressbar, textText1, videoCurrentTime, videoDuration);
    }
    // id holds the lookup that returned null and is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
