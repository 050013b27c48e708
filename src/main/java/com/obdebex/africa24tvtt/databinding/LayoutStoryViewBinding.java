/*
 * Binds the layout_story_view layout, whose ConstraintLayout root holds twenty required children,
 * including an ExoPlayer StyledPlayerView, shapeable images, app-compat text and image views, a
 * ProgressBar and a FrameLayout. Inflation flows from the short inflate overload to the long one
 * and then into bind. bind performs one id lookup per child in field order and either builds the
 * binding through the private constructor or throws for the first id that is absent. No state is
 * shared beyond the final fields, which are assigned once and point into the single view tree the
 * binding was created from.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdebex.africa24tvtt.R;

public final class LayoutStoryViewBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final ImageView countryflagImv;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final ConstraintLayout optionsContainer;

  /**
   * The binding only holds this reference, so attaching a player to the view and releasing it are
   * left to whoever uses the binding.
   */
  @NonNull
  public final StyledPlayerView playerViewStory;

  /**
   * Holds a ConstraintLayout, since that is the type the recycler_view_options lookup is assigned
   * to, so only ConstraintLayout methods are available on it.
   */
  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final ProgressBar shortVideoProgressBar;

  @NonNull
  public final AppCompatImageView shortVideoViewCountViews;

  @NonNull
  public final AppCompatImageView shortVideoViewDesc;

  @NonNull
  public final AppCompatImageView shortVideoViewOptionComment;

  @NonNull
  public final AppCompatTextView shortVideoViewOptionCommentTitle;

  @NonNull
  public final AppCompatTextView shortVideoViewOptionCountView;

  @NonNull
  public final AppCompatImageView shortVideoViewOptionLike;

  @NonNull
  public final AppCompatTextView shortVideoViewOptionLikeTitle;

  @NonNull
  public final AppCompatTextView textViewLocationTitle;

  @NonNull
  public final TextView txtfullscreen;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ShapeableImageView videoViewFullscreen;

  private LayoutStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProfile, @NonNull ImageView countryflagImv,
      @NonNull TextView fullName, @NonNull ShapeableImageView imageViewProfilePic,
      @NonNull ConstraintLayout optionsContainer, @NonNull StyledPlayerView playerViewStory,
      @NonNull ConstraintLayout recyclerViewOptions, @NonNull ProgressBar shortVideoProgressBar,
      @NonNull AppCompatImageView shortVideoViewCountViews,
      @NonNull AppCompatImageView shortVideoViewDesc,
      @NonNull AppCompatImageView shortVideoViewOptionComment,
      @NonNull AppCompatTextView shortVideoViewOptionCommentTitle,
      @NonNull AppCompatTextView shortVideoViewOptionCountView,
      @NonNull AppCompatImageView shortVideoViewOptionLike,
      @NonNull AppCompatTextView shortVideoViewOptionLikeTitle,
      @NonNull AppCompatTextView textViewLocationTitle, @NonNull TextView txtfullscreen,
      @NonNull TextView videoDescription, @NonNull FrameLayout videoLayout,
      @NonNull ShapeableImageView videoViewFullscreen) {
    this.rootView = rootView;
    this.containerProfile = containerProfile;
    this.countryflagImv = countryflagImv;
    this.fullName = fullName;
    this.imageViewProfilePic = imageViewProfilePic;
    this.optionsContainer = optionsContainer;
    this.playerViewStory = playerViewStory;
    this.recyclerViewOptions = recyclerViewOptions;
    this.shortVideoProgressBar = shortVideoProgressBar;
    this.shortVideoViewCountViews = shortVideoViewCountViews;
    this.shortVideoViewDesc = shortVideoViewDesc;
    this.shortVideoViewOptionComment = shortVideoViewOptionComment;
    this.shortVideoViewOptionCommentTitle = shortVideoViewOptionCommentTitle;
    this.shortVideoViewOptionCountView = shortVideoViewOptionCountView;
    this.shortVideoViewOptionLike = shortVideoViewOptionLike;
    this.shortVideoViewOptionLikeTitle = shortVideoViewOptionLikeTitle;
    this.textViewLocationTitle = textViewLocationTitle;
    this.txtfullscreen = txtfullscreen;
    this.videoDescription = videoDescription;
    this.videoLayout = videoLayout;
    this.videoViewFullscreen = videoViewFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the inflated ConstraintLayout itself;
    // passing true would return parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.layout_story_view, parent, false);
    // When attaching, parent must be non-null; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the shared error path after the block knows which
    // view was missing.
    int id;
    // Each lookup below breaks out of this block on null, so the remaining lookups are skipped
    // once one child is missing.
    missingId: {
      id = R.id.container_profile;
      // The generic findChildViewById searches only the root's descendants and casts its result to
      // the assigned type. An id placed on the root itself therefore counts as missing, and a
      // child of another class throws ClassCastException here.
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.countryflag_imv;
      ImageView countryflagImv = ViewBindings.findChildViewById(rootView, id);
      if (countryflagImv == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.image_view_profile_pic;
      ShapeableImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.player_view_story;
      StyledPlayerView playerViewStory = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStory == null) {
        break missingId;
      }

      id = R.id.recycler_view_options;
      ConstraintLayout recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.short_video_progressBar;
      ProgressBar shortVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoProgressBar == null) {
        break missingId;
      }

      id = R.id.short_video_view_count_views;
      AppCompatImageView shortVideoViewCountViews = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewCountViews == null) {
        break missingId;
      }

      id = R.id.short_video_view_Desc;
      AppCompatImageView shortVideoViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewDesc == null) {
        break missingId;
      }

      id = R.id.short_video_view_option_comment;
      AppCompatImageView shortVideoViewOptionComment = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewOptionComment == null) {
        break missingId;
      }

      id = R.id.short_video_view_option_comment_title;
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

      id = R.id.text_view_location_title;
      AppCompatTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtfullscreen;
      TextView txtfullscreen = ViewBindings.findChildViewById(rootView, id);
      if (txtfullscreen == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_view_fullscreen;
      ShapeableImageView videoViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFullscreen == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root passed to bind
      // to be a ConstraintLayout; any other type throws ClassCastException.
      return new LayoutStoryViewBinding((ConstraintLayout) rootView, containerProfile,
          countryflagImv, fullName, imageViewProfilePic, optionsContainer, playerViewStory,
          recyclerViewOptions, shortVideoProgressBar, shortVideoViewCountViews, shortVideoViewDesc,
          shortVideoViewOptionComment, shortVideoViewOptionCommentTitle, shortVideoViewOptionCountView,
          shortVideoViewOptionLike, shortVideoViewOptionLikeTitle, textViewLocationTitle,
          txtfullscreen, videoDescription, videoLayout, videoViewFullscreen);
    }
    // Example: with every child present except video_layout, the first eighteen lookups pass and
    // the nineteenth breaks out with id equal to R.id.video_layout. getResourceName then yields a
    // name of the form package:id/video_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it, and its message
    // carries the readable resource name instead of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
