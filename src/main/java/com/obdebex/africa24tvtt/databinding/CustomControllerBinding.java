package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * The type Custom controller binding.
 */
public final class CustomControllerBinding implements ViewBinding {
  /**
   * Root of the controller layout. It is returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Exo duration.
   */
  @NonNull
  public final TextView exoDuration;

  /**
   * The Exo fullscreen icon.
   */
  @NonNull
  public final ImageView exoFullscreenIcon;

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
   * The Exo progress placeholder.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private CustomControllerBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull ImageView exoFullscreenIcon, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate custom controller binding.
   *
   * @param inflater the inflater
   * @return the custom controller binding
   */
  @NonNull
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom controller binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the custom controller binding
   */
  @NonNull
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether to attach is handled by the check below.
    View root = inflater.inflate(R.layout.custom_controller, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom controller binding.
   *
   * @param rootView the root view
   * @return the custom controller binding
   */
  @NonNull
  public static CustomControllerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, which is the only one
    // reported.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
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

      // This field is typed as plain View, so any view with this id passes, whatever its class.
      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomControllerBinding((LinearLayout) rootView, exoDuration, exoFullscreenIcon,
          exoPlayPause, exoPosition, exoProgressPlaceholder);
    }
    // Because id is assigned before each lookup, it holds the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
