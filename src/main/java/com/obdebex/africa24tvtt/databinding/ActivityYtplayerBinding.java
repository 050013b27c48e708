/*
 * Binds the activity_ytplayer layout, a RelativeLayout root holding a YouTubePlayerView with
 * title, description, date and option views. The two inflate overloads create the view tree and
 * hand it to bind. bind resolves thirteen required descendants by id in a fixed order, then builds
 * one holder whose public final fields expose them. The holder has no state beyond these
 * references, so callers read and change the views through it. If any id is missing, bind throws
 * at once instead of returning a partly filled object.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYtplayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type matches the cast that bind applies to the root
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullScreenViewContainer;

  @NonNull
  public final AppCompatImageView imageViewFollowOption;

  @NonNull
  public final AppCompatTextView imageViewFollowOptionTitle;

  @NonNull
  public final RelativeLayout layoutVideoInfo;

  /**
   * Despite the name this holds a ConstraintLayout, not a RecyclerView, as the constructor type
   * and the lookup in bind show.
   */
  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  @NonNull
  public final AppCompatTextView textViewVideoTitle;

  /**
   * Unlike the other text fields, this is a plain TextView, so the layout entry for txtdate must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView txtdate;

  @NonNull
  public final AppCompatImageView videoViewOptionComment;

  @NonNull
  public final AppCompatTextView videoViewOptionCommentTitle;

  @NonNull
  public final AppCompatImageView videoViewOptionLike;

  @NonNull
  public final AppCompatTextView videoViewOptionLikeTitle;

  /**
   * Type from the androidyoutubeplayer library; bind fails if the layout has no view with id
   * youtubePlayerView.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private; only bind calls it, after each of the thirteen lookups has returned a non-null view.
   */
  private ActivityYtplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullScreenViewContainer, @NonNull AppCompatImageView imageViewFollowOption,
      @NonNull AppCompatTextView imageViewFollowOptionTitle,
      @NonNull RelativeLayout layoutVideoInfo, @NonNull ConstraintLayout recyclerViewOptions,
      @NonNull AppCompatTextView textViewVideoDescription,
      @NonNull AppCompatTextView textViewVideoTitle, @NonNull TextView txtdate,
      @NonNull AppCompatImageView videoViewOptionComment,
      @NonNull AppCompatTextView videoViewOptionCommentTitle,
      @NonNull AppCompatImageView videoViewOptionLike,
      @NonNull AppCompatTextView videoViewOptionLikeTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.imageViewFollowOption = imageViewFollowOption;
    this.imageViewFollowOptionTitle = imageViewFollowOptionTitle;
    this.layoutVideoInfo = layoutVideoInfo;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
    this.txtdate = txtdate;
    this.videoViewOptionComment = videoViewOptionComment;
    this.videoViewOptionCommentTitle = videoViewOptionCommentTitle;
    this.videoViewOptionLike = videoViewOptionLike;
    this.videoViewOptionLikeTitle = videoViewOptionLikeTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYtplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; a
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_ytplayer, parent, false);
    // Attaching by hand requires a non-null parent; passing true with null makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtplayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it names the view that failed; for
    // example, a layout without txtdate stops there with id equal to R.id.txtdate.
    missingId: {
      id = R.id.full_screen_view_container;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.image_view_follow_option;
      AppCompatImageView imageViewFollowOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFollowOption == null) {
        break missingId;
      }

      id = R.id.image_view_follow_option_title;
      AppCompatTextView imageViewFollowOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFollowOptionTitle == null) {
        break missingId;
      }

      id = R.id.layout_video_info;
      RelativeLayout layoutVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view_options;
      ConstraintLayout recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.text_view_video_description;
      AppCompatTextView textViewVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoDescription == null) {
        break missingId;
      }

      id = R.id.text_view_video_title;
      AppCompatTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.video_view_option_comment;
      AppCompatImageView videoViewOptionComment = ViewBindings.findChildViewById(rootView, id);
      if (videoViewOptionComment == null) {
        break missingId;
      }

      id = R.id.video_view_option_comment_title;
      AppCompatTextView videoViewOptionCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoViewOptionCommentTitle == null) {
        break missingId;
      }

      id = R.id.video_view_option_like;
      AppCompatImageView videoViewOptionLike = ViewBindings.findChildViewById(rootView, id);
      if (videoViewOptionLike == null) {
        break missingId;
      }

      id = R.id.video_view_option_like_title;
      AppCompatTextView videoViewOptionLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoViewOptionLikeTitle == null) {
        break missingId;
      }

      // Last lookup: a layout that has every other view but lacks this one still ends in the
      // exception below.
      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root has another type,
      // even when all children exist.
      return new ActivityYtplayerBinding((RelativeLayout) rootView, fullScreenViewContainer,
          imageViewFollowOption, imageViewFollowOptionTitle, layoutVideoInfo, recyclerViewOptions,
          textViewVideoDescription, textViewVideoTitle, txtdate, videoViewOptionComment,
          videoViewOptionCommentTitle, videoViewOptionLike, videoViewOptionLikeTitle,
          youtubePlayerView);
    }
    // getResourceName yields a full name such as com.obdebex.africa24tvtt:id/txtdate, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
