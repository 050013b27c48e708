package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * The type Custom exo overlay controller view binding.
 */
public final class CustomExoOverlayControllerViewBinding implements ViewBinding {
  /**
   * Root of the overlay. It is a ConstraintLayout, so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Exo play pause.
   */
  @NonNull
  public final ImageButton exoPlayPause;

  /**
   * Private, so instances come only from bind after the play/pause button has been found.
   */
  private CustomExoOverlayControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoPlayPause) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate custom exo overlay controller view binding.
   *
   * @param inflater the inflater
   * @return the custom exo overlay controller view binding
   */
  @NonNull
  public static CustomExoOverlayControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom exo overlay controller view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the custom exo overlay controller view binding
   */
  @NonNull
  public static CustomExoOverlayControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below.
    View root = inflater.inflate(R.layout.custom_exo_overlay_controller_view, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom exo overlay controller view binding.
   *
   * @param rootView the root view
   * @return the custom exo overlay controller view binding
   */
  @NonNull
  public static CustomExoOverlayControllerViewBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new CustomExoOverlayControllerViewBinding((ConstraintLayout) rootView, exoPlayPause);
    }
    // The only possible failure here is the play/pause id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
