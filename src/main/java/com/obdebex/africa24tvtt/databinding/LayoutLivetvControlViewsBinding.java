/*
 * Binds the live TV player control layout, R.layout.layout_livetv_control_views. Its
 * ConstraintLayout root holds two barriers, cast and close images, play, pause, rewind and
 * fast-forward buttons, position and duration text, an ExoPlayer DefaultTimeBar, a go-live label,
 * a list and a time container. inflate passes the inflated root to bind. bind resolves fourteen
 * children by ID and hands them to the private constructor, so every field of a returned binding
 * is non-null. The first ID that cannot be found is named in a NullPointerException and no binding
 * is returned.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obdebex.africa24tvtt.R;

public final class LayoutLivetvControlViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers, but they are still looked up and required like the
   * visible children, so removing one from the layout breaks bind.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final AppCompatImageView castBtn;

  @NonNull
  public final AppCompatImageView crossIm;

  /**
   * exoPosition and exoDuration are separate TextViews; nothing in this class fills or updates
   * them.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final AppCompatTextView exoGoLive;

  /**
   * exoPlay and exoPause are both required and both bound; this class does not switch which one is
   * visible.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * ExoPlayer UI time bar, typed as DefaultTimeBar, so the view with ID exo_progress must be that
   * class or a subclass, or the assignment fails when the lookup returns it.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout videoTimeContainer;

  /**
   * Private; it is reached only from bind, once each argument has been checked.
   */
  private LayoutLivetvControlViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight,
      @NonNull AppCompatImageView castBtn, @NonNull AppCompatImageView crossIm,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull AppCompatTextView exoGoLive, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout videoTimeContainer) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.castBtn = castBtn;
    this.crossIm = crossIm;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoGoLive = exoGoLive;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.recyclerView = recyclerView;
    this.videoTimeContainer = videoTimeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivetvControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivetvControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ConstraintLayout root rather than the parent, which
    // matches the cast in bind.
    View root = inflater.inflate(R.layout.layout_livetv_control_views, parent, false);
    // Calling with true and a null parent fails at addView, so a parent is needed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivetvControlViewsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is then reported.
    int id;
    missingId: {
      // The lookup order runs from barrier_left to videoTimeContainer. If both exo_play and
      // recycler_view are absent, exo_play is reported, since it is checked ninth and
      // recycler_view thirteenth.
      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.castBtn;
      AppCompatImageView castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.cross_im;
      AppCompatImageView crossIm = ViewBindings.findChildViewById(rootView, id);
      if (crossIm == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_go_live;
      AppCompatTextView exoGoLive = ViewBindings.findChildViewById(rootView, id);
      if (exoGoLive == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.videoTimeContainer;
      LinearLayout videoTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeContainer == null) {
        break missingId;
      }

      // All fourteen lookups have passed at this point. A root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new LayoutLivetvControlViewsBinding((ConstraintLayout) rootView, barrierLeft,
          barrierRight, castBtn, crossIm, exoDuration, exoFfwd, exoGoLive, exoPause, exoPlay,
          exoPosition, exoProgress, exoRew, recyclerView, videoTimeContainer);
    }
    // getResourceName returns package:type/entry; an absent exo_rew gives a message ending in
    // :id/exo_rew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
