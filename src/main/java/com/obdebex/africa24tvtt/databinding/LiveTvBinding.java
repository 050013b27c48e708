/*
 * Binds the live_tv screen: a ConstraintLayout root holding a StyledPlayerView from ExoPlayer and
 * a ProgressBar. inflate builds the layout and passes it to bind, which looks up the two children
 * in order. bind throws on the first absent child; otherwise it wraps both children with the root
 * in a holder whose fields are final.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.R;

public final class LiveTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as the private rootView. bind fills it by casting rather than by an id lookup, so
   * no id check guards it.
   */
  @NonNull
  public final ConstraintLayout root;

  private LiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here. Attaching happens below, and with
    // attachToParent true a null parent throws on addView.
    View root = inflater.inflate(R.layout.live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTvBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The player view is checked before the progress bar. If both are absent, the message names
    // player_view, because id still holds that value when the break happens.
    missingId: {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after both
      // child lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LiveTvBinding((ConstraintLayout) rootView, playerView, progressBar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
