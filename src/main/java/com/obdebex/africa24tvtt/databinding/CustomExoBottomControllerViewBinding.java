package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obdebex.africa24tvtt.R;

/**
 * The type Custom exo bottom controller view binding.
 */
public final class CustomExoBottomControllerViewBinding implements ViewBinding {
  /**
   * Root of the bottom controller bar. It is a LinearLayout that is distinct from the nested
   * exoMinimalControls.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Exo duration.
   */
  @NonNull
  public final TextView exoDuration;

  /**
   * The Exo fullscreen button.
   */
  @NonNull
  public final FrameLayout exoFullscreenButton;

  /**
   * The Exo fullscreen icon.
   */
  @NonNull
  public final ImageView exoFullscreenIcon;

  /**
   * The Exo minimal controls.
   */
  @NonNull
  public final LinearLayout exoMinimalControls;

  /**
   * The Exo minimal fullscreen.
   */
  @NonNull
  public final ImageButton exoMinimalFullscreen;

  /**
   * The Exo play pause.
   */
  @NonNull
  public final ImageButton exoPlayPause;

  /**
   * The Exo position.
   */
  @NonNull
  public final TextView exoPosition;

  /**
   * The Exo progress.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Private, so every instance comes from bind with all eight views resolved.
   */
  private CustomExoBottomControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull FrameLayout exoFullscreenButton,
      @NonNull ImageView exoFullscreenIcon, @NonNull LinearLayout exoMinimalControls,
      @NonNull ImageButton exoMinimalFullscreen, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoMinimalControls = exoMinimalControls;
    this.exoMinimalFullscreen = exoMinimalFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate custom exo bottom controller view binding.
   *
   * @param inflater the inflater
   * @return the custom exo bottom controller view binding
   */
  @NonNull
  public static CustomExoBottomControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom exo bottom controller view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the custom exo bottom controller view binding
   */
  @NonNull
  public static CustomExoBottomControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout params. Attaching stays with the check
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.custom_exo_bottom_controller_view, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom exo bottom controller view binding.
   *
   * @param rootView the root view
   * @return the custom exo bottom controller view binding
   */
  @NonNull
  public static CustomExoBottomControllerViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are missing; only the first
    // one is reported.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      // This is a LinearLayout found below the root, not the root itself, so it is looked up by
      // id.
      id = R.id.exo_minimal_controls;
      LinearLayout exoMinimalControls = ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalControls == null) {
        break missingId;
      }

      id = R.id.exo_minimal_fullscreen;
      ImageButton exoMinimalFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalFullscreen == null) {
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

      // The result is cast to the ExoPlayer DefaultTimeBar. A view with this id of any other class
      // throws ClassCastException here rather than returning null.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CustomExoBottomControllerViewBinding((LinearLayout) rootView, exoDuration,
          exoFullscreenButton, exoFullscreenIcon, exoMinimalControls, exoMinimalFullscreen,
          exoPlayPause, exoPosition, exoProgress);
    }
    // id still holds the failed lookup and is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
