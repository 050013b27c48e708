/*
 * Holds typed references to 21 views of the fragment_videos layout under a LinearLayout root.
 * Among them are an ExoPlayer PlayerView, a ProgressBar, a RecyclerView, image and text views, and
 * several RelativeLayout, LinearLayout and ConstraintLayout containers. The inflate overloads
 * build the tree from R.layout.fragment_videos and pass its root to bind. bind resolves every id
 * in field order and builds the holder only if all resolve; otherwise it throws a
 * NullPointerException naming the first unresolved id. Fields are public and final and never
 * change after construction.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obdebex.africa24tvtt.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Uses the same R.id.eventDataRecyclerView constant as the news layout; bind searches only
   * within this layout's root, so the shared id does not mix the two.
   */
  @NonNull
  public final RecyclerView eventDataRecyclerView;

  @NonNull
  public final LinearLayout layouReplaySelect;

  @NonNull
  public final RelativeLayout layouVideoInfo;

  @NonNull
  public final LinearLayout layouVideoSelect;

  @NonNull
  public final LinearLayout recyclerViewOptions;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView replayDesc;

  @NonNull
  public final ImageView replayFlyer;

  @NonNull
  public final AppCompatTextView textViewVideoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtdate;

  /**
   * Typed as ConstraintLayout although the root here is a LinearLayout; each field's type must
   * match its own element in the layout.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * PlayerView comes from the ExoPlayer UI library, so the layout must declare that class under
   * video_view; this holder keeps only the view and sets no player on it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final AppCompatTextView videoViewDesc;

  @NonNull
  public final AppCompatImageView videoViewOptionComment;

  @NonNull
  public final AppCompatTextView videoViewOptionCommentTitle;

  @NonNull
  public final AppCompatImageView videoViewOptionLike;

  @NonNull
  public final AppCompatTextView videoViewOptionLikeTitle;

  @NonNull
  public final ProgressBar videoprogressBar;

  @NonNull
  public final ImageView windowstitle;

  /**
   * Private and reached only from bind; with 22 arguments, several sharing LinearLayout,
   * RelativeLayout, TextView, ImageView or AppCompatTextView, a swapped argument in the call in
   * bind would still compile but wire fields to the wrong views.
   */
  private FragmentVideosBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull RecyclerView eventDataRecyclerView, @NonNull LinearLayout layouReplaySelect,
      @NonNull RelativeLayout layouVideoInfo, @NonNull LinearLayout layouVideoSelect,
      @NonNull LinearLayout recyclerViewOptions, @NonNull RelativeLayout relativeTopBar,
      @NonNull TextView replayDesc, @NonNull ImageView replayFlyer,
      @NonNull AppCompatTextView textViewVideoTitle, @NonNull TextView tvTitle,
      @NonNull TextView txtdate, @NonNull ConstraintLayout videoLayout,
      @NonNull PlayerView videoView, @NonNull AppCompatTextView videoViewDesc,
      @NonNull AppCompatImageView videoViewOptionComment,
      @NonNull AppCompatTextView videoViewOptionCommentTitle,
      @NonNull AppCompatImageView videoViewOptionLike,
      @NonNull AppCompatTextView videoViewOptionLikeTitle, @NonNull ProgressBar videoprogressBar,
      @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.eventDataRecyclerView = eventDataRecyclerView;
    this.layouReplaySelect = layouReplaySelect;
    this.layouVideoInfo = layouVideoInfo;
    this.layouVideoSelect = layouVideoSelect;
    this.recyclerViewOptions = recyclerViewOptions;
    this.relativeTopBar = relativeTopBar;
    this.replayDesc = replayDesc;
    this.replayFlyer = replayFlyer;
    this.textViewVideoTitle = textViewVideoTitle;
    this.tvTitle = tvTitle;
    this.txtdate = txtdate;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.videoViewDesc = videoViewDesc;
    this.videoViewOptionComment = videoViewOptionComment;
    this.videoViewOptionCommentTitle = videoViewOptionCommentTitle;
    this.videoViewOptionLike = videoViewOptionLike;
    this.videoViewOptionLikeTitle = videoViewOptionLikeTitle;
    this.videoprogressBar = videoprogressBar;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns a LinearLayout, unlike the ConstraintLayout roots of the other bindings here,
    // because this layout's root element differs.
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; a given parent only
    // supplies layout params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, 21 in all; if video_view is missing, the 13 before it have
      // already succeeded and id is R.id.video_view when the block is left, whatever else is
      // missing later.
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.eventDataRecyclerView;
      RecyclerView eventDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDataRecyclerView == null) {
        break missingId;
      }

      // Resource ids are snake_case while fields are camelCase, as layou_replay_select maps to
      // layouReplaySelect; renaming the id in the layout breaks this R.id reference at compile
      // time.
      id = R.id.layou_replay_select;
      LinearLayout layouReplaySelect = ViewBindings.findChildViewById(rootView, id);
      if (layouReplaySelect == null) {
        break missingId;
      }

      id = R.id.layou_video_info;
      RelativeLayout layouVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layouVideoInfo == null) {
        break missingId;
      }

      id = R.id.layou_video_select;
      LinearLayout layouVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (layouVideoSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view_options;
      LinearLayout recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.replay_desc;
      TextView replayDesc = ViewBindings.findChildViewById(rootView, id);
      if (replayDesc == null) {
        break missingId;
      }

      id = R.id.replay_flyer;
      ImageView replayFlyer = ViewBindings.findChildViewById(rootView, id);
      if (replayFlyer == null) {
        break missingId;
      }

      id = R.id.text_view_video_title;
      AppCompatTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view under video_view must be a PlayerView or subclass, else the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_Desc;
      AppCompatTextView videoViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoViewDesc == null) {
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

      id = R.id.videoprogressBar;
      ProgressBar videoprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoprogressBar == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast then throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentVideosBinding((LinearLayout) rootView, backBtn, eventDataRecyclerView,
          layouReplaySelect, layouVideoInfo, layouVideoSelect, recyclerViewOptions, relativeTopBar,
          replayDesc, replayFlyer, textViewVideoTitle, tvTitle, txtdate, videoLayout, videoView,
          videoViewDesc, videoViewOptionComment, videoViewOptionCommentTitle, videoViewOptionLike,
          videoViewOptionLikeTitle, videoprogressBar, windowstitle);
    }
    // Gives the qualified name, for example com.obdebex.africa24tvtt:id/backBtn when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the throw follows the block, bind never returns a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
