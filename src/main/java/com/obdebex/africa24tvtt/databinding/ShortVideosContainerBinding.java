/*
 * Binds one short-video page layout, rooted in a RelativeLayout, to typed references. These are an
 * ExoPlayer StyledPlayerView, a progress bar, and icon-and-label pairs for view count, comments
 * and likes, plus an info icon and three text views. inflate builds the tree from
 * short_videos_container and passes it to bind, which checks twelve ids in a fixed order and
 * throws at the first absent view. A binding therefore always carries every view. getRoot returns
 * the RelativeLayout that holds the page.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.R;

public final class ShortVideosContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a StyledPlayerView or subclass; any other view class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as AppCompatImageView, as are the info, comment and like icons, so the views in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView shortVideoViewCountViews;

  @NonNull
  public final AppCompatImageView shortVideoViewInfo;

  @NonNull
  public final AppCompatImageView shortVideoViewOptionComment;

  /**
   * Declared as AppCompatTextView, like the count and like labels, while the three txt fields
   * below accept any TextView.
   */
  @NonNull
  public final AppCompatTextView shortVideoViewOptionCommentTitle;

  @NonNull
  public final AppCompatTextView shortVideoViewOptionCountView;

  @NonNull
  public final AppCompatImageView shortVideoViewOptionLike;

  @NonNull
  public final AppCompatTextView shortVideoViewOptionLikeTitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtvideotitle;

  /**
   * Only bind calls this, after all twelve lookups returned non-null views. The parameter order
   * must match the order bind passes them, since several share a type and a swap would not be
   * caught.
   */
  private ShortVideosContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledPlayerView player, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView shortVideoViewCountViews,
      @NonNull AppCompatImageView shortVideoViewInfo,
      @NonNull AppCompatImageView shortVideoViewOptionComment,
      @NonNull AppCompatTextView shortVideoViewOptionCommentTitle,
      @NonNull AppCompatTextView shortVideoViewOptionCountView,
      @NonNull AppCompatImageView shortVideoViewOptionLike,
      @NonNull AppCompatTextView shortVideoViewOptionLikeTitle, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle, @NonNull TextView txtvideotitle) {
    this.rootView = rootView;
    this.player = player;
    this.progressBar = progressBar;
    this.shortVideoViewCountViews = shortVideoViewCountViews;
    this.shortVideoViewInfo = shortVideoViewInfo;
    this.shortVideoViewOptionComment = shortVideoViewOptionComment;
    this.shortVideoViewOptionCommentTitle = shortVideoViewOptionCommentTitle;
    this.shortVideoViewOptionCountView = shortVideoViewOptionCountView;
    this.shortVideoViewOptionLike = shortVideoViewOptionLike;
    this.shortVideoViewOptionLikeTitle = shortVideoViewOptionLikeTitle;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtvideotitle = txtvideotitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideosContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideosContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it when asked. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.short_videos_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideosContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start with the player, so a layout missing both the player and the progress bar
      // reports only the player.
      id = R.id.player;
      StyledPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.short_video_view_count_views;
      AppCompatImageView shortVideoViewCountViews = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewCountViews == null) {
        break missingId;
      }

      id = R.id.short_video_view_info;
      AppCompatImageView shortVideoViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewInfo == null) {
        break missingId;
      }

      id = R.id.short_video_view_option_comment;
      // The returned view is cast to the declared type on assignment, so an ImageView that is not
      // an AppCompatImageView throws ClassCastException here rather than being reported missing.
      AppCompatImageView shortVideoViewOptionComment = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewOptionComment == null) {
        break missingId;
      }

      id = R.id.short_video_view_option_comment_title;
      // Pairs with the comment icon above; each icon and its label are looked up separately, so
      // either can be the one reported missing.
      AppCompatTextView shortVideoViewOptionCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewOptionCommentTitle == null) {
        break missingId;
      }

      id = R.id.short_video_view_option_count_view;
      AppCompatTextView shortVideoViewOptionCountView = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewOptionCountView == null) {
        break missingId;
      }

      id = R.id.short_video_view_option_like;
      AppCompatImageView shortVideoViewOptionLike = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewOptionLike == null) {
        break missingId;
      }

      id = R.id.short_video_view_option_like_title;
      AppCompatTextView shortVideoViewOptionLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewOptionLikeTitle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last of the twelve checks; reaching the constructor call means every lookup before it
      // returned a view.
      id = R.id.txtvideotitle;
      TextView txtvideotitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvideotitle == null) {
        break missingId;
      }

      // Casting the root comes after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child was found.
      return new ShortVideosContainerBinding((RelativeLayout) rootView, player, progressBar,
          shortVideoViewCountViews, shortVideoViewInfo, shortVideoViewOptionComment,
          shortVideoViewOptionCommentTitle, shortVideoViewOptionCountView, shortVideoViewOptionLike,
          shortVideoViewOptionLikeTitle, txtDesc, txtTitle, txtvideotitle);
    }
    // id holds the failed lookup; getResourceName gives its package:id/entry name, for example one
    // ending in id/progressBar when only the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
