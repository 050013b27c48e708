/*
 * Binds the playback screen's layout to typed view references. A caller either inflates the
 * activity_playback layout through one of the inflate methods, which pass the new view tree to
 * bind, or calls bind directly on a view tree it already has. bind looks up each required child id
 * in a fixed order and builds the binding only if every lookup succeeds. If any lookup fails, it
 * throws and names the first missing id. Once built, the binding only holds references, and all of
 * them are set once in the constructor.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdebex.africa24tvtt.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so holding one means every listed child was found under the
 * root. The root view is exposed through getRoot, typically for passing to setContentView.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts it to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to a view found under the root by its matching R.id; none can
   * be null because bind refuses to construct with a missing view.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton castBtn;

  @NonNull
  public final ImageView countryflagImv;

  @NonNull
  public final RecyclerView eventDataRecyclerView;

  @NonNull
  public final AppCompatImageView imageViewFollowOption;

  @NonNull
  public final AppCompatTextView imageViewFollowOptionTitle;

  @NonNull
  public final ImageView imgsponsoring;

  @NonNull
  public final ImageView imgtitle;

  @NonNull
  public final CircleImageView imgtv;

  @NonNull
  public final NestedScrollView layouNestedscrollView;

  @NonNull
  public final RelativeLayout layouVideoInfo;

  @NonNull
  public final LinearLayout layouVideoSelect;

  @NonNull
  public final LinearLayout layoutountryflag;

  @NonNull
  public final LinearLayout layoutsponsoring;

  /**
   * This class only stores the player view; it attaches no player to it, so playback setup happens
   * elsewhere.
   */
  @NonNull
  public final StyledPlayerView playView;

  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final AppCompatTextView textViewLocationTitle;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  @NonNull
  public final AppCompatTextView textViewVideoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtfullscreen;

  @NonNull
  public final TextView txtrecy;

  @NonNull
  public final AppCompatTextView txtsponsoring;

  @NonNull
  public final AppCompatTextView txttype;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final AppCompatImageView videoViewOptionComment;

  @NonNull
  public final AppCompatTextView videoViewOptionCommentTitle;

  @NonNull
  public final AppCompatImageView videoViewOptionLike;

  @NonNull
  public final AppCompatTextView videoViewOptionLikeTitle;

  /**
   * Private so that only bind can construct it, after every lookup has passed its null check; it
   * stores the arguments without checking them again.
   */
  private ActivityPlaybackBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton castBtn, @NonNull ImageView countryflagImv,
      @NonNull RecyclerView eventDataRecyclerView, @NonNull AppCompatImageView imageViewFollowOption,
      @NonNull AppCompatTextView imageViewFollowOptionTitle, @NonNull ImageView imgsponsoring,
      @NonNull ImageView imgtitle, @NonNull CircleImageView imgtv,
      @NonNull NestedScrollView layouNestedscrollView, @NonNull RelativeLayout layouVideoInfo,
      @NonNull LinearLayout layouVideoSelect, @NonNull LinearLayout layoutountryflag,
      @NonNull LinearLayout layoutsponsoring, @NonNull StyledPlayerView playView,
      @NonNull ConstraintLayout recyclerViewOptions, @NonNull RelativeLayout relativeTopBar,
      @NonNull AppCompatTextView textViewLocationTitle,
      @NonNull AppCompatTextView textViewVideoDescription,
      @NonNull AppCompatTextView textViewVideoTitle, @NonNull TextView tvTitle,
      @NonNull TextView txtdate, @NonNull TextView txtfullscreen, @NonNull TextView txtrecy,
      @NonNull AppCompatTextView txtsponsoring, @NonNull AppCompatTextView txttype,
      @NonNull FrameLayout videoLayout, @NonNull AppCompatImageView videoViewOptionComment,
      @NonNull AppCompatTextView videoViewOptionCommentTitle,
      @NonNull AppCompatImageView videoViewOptionLike,
      @NonNull AppCompatTextView videoViewOptionLikeTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.castBtn = castBtn;
    this.countryflagImv = countryflagImv;
    this.eventDataRecyclerView = eventDataRecyclerView;
    this.imageViewFollowOption = imageViewFollowOption;
    this.imageViewFollowOptionTitle = imageViewFollowOptionTitle;
    this.imgsponsoring = imgsponsoring;
    this.imgtitle = imgtitle;
    this.imgtv = imgtv;
    this.layouNestedscrollView = layouNestedscrollView;
    this.layouVideoInfo = layouVideoInfo;
    this.layouVideoSelect = layouVideoSelect;
    this.layoutountryflag = layoutountryflag;
    this.layoutsponsoring = layoutsponsoring;
    this.playView = playView;
    this.recyclerViewOptions = recyclerViewOptions;
    this.relativeTopBar = relativeTopBar;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
    this.tvTitle = tvTitle;
    this.txtdate = txtdate;
    this.txtfullscreen = txtfullscreen;
    this.txtrecy = txtrecy;
    this.txtsponsoring = txtsponsoring;
    this.txttype = txttype;
    this.videoLayout = videoLayout;
    this.videoViewOptionComment = videoViewOptionComment;
    this.videoViewOptionCommentTitle = videoViewOptionCommentTitle;
    this.videoViewOptionLike = videoViewOptionLike;
    this.videoViewOptionLikeTitle = videoViewOptionLikeTitle;
  }

  /**
   * Returns the same view that was passed to bind, not a copy, so changes made through it show on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view that has no parent yet: it delegates with a null parent and attachToParent
   * false, so the root is created without parent layout params and is not added anywhere.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; the returned binding's root is the freshly inflated
   * view even when it has been added to parent.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; the parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds the expected ids, whether it came from inflate or from
   * elsewhere. It checks views one by one in a fixed order, and if several are missing, only the
   * first in that order is reported.
   */
  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the id that failed; reaching the return means all
    // thirty-one children were found.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.castBtn;
      ImageButton castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.countryflag_imv;
      ImageView countryflagImv = ViewBindings.findChildViewById(rootView, id);
      if (countryflagImv == null) {
        break missingId;
      }

      id = R.id.eventDataRecyclerView;
      RecyclerView eventDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDataRecyclerView == null) {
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

      id = R.id.imgsponsoring;
      ImageView imgsponsoring = ViewBindings.findChildViewById(rootView, id);
      if (imgsponsoring == null) {
        break missingId;
      }

      id = R.id.imgtitle;
      ImageView imgtitle = ViewBindings.findChildViewById(rootView, id);
      if (imgtitle == null) {
        break missingId;
      }

      id = R.id.imgtv;
      CircleImageView imgtv = ViewBindings.findChildViewById(rootView, id);
      if (imgtv == null) {
        break missingId;
      }

      id = R.id.layou_nestedscrollView;
      NestedScrollView layouNestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (layouNestedscrollView == null) {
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

      id = R.id.layoutountryflag;
      LinearLayout layoutountryflag = ViewBindings.findChildViewById(rootView, id);
      if (layoutountryflag == null) {
        break missingId;
      }

      id = R.id.layoutsponsoring;
      LinearLayout layoutsponsoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutsponsoring == null) {
        break missingId;
      }

      id = R.id.play_view;
      StyledPlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.recycler_view_options;
      ConstraintLayout recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.text_view_location_title;
      AppCompatTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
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

      id = R.id.txtfullscreen;
      TextView txtfullscreen = ViewBindings.findChildViewById(rootView, id);
      if (txtfullscreen == null) {
        break missingId;
      }

      id = R.id.txtrecy;
      TextView txtrecy = ViewBindings.findChildViewById(rootView, id);
      if (txtrecy == null) {
        break missingId;
      }

      id = R.id.txtsponsoring;
      AppCompatTextView txtsponsoring = ViewBindings.findChildViewById(rootView, id);
      if (txtsponsoring == null) {
        break missingId;
      }

      id = R.id.txttype;
      AppCompatTextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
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

      // The cast throws ClassCastException rather than the missing-view error if the root passed
      // in is not a LinearLayout.
      return new ActivityPlaybackBinding((LinearLayout) rootView, backBtn, castBtn, countryflagImv,
          eventDataRecyclerView, imageViewFollowOption, imageViewFollowOptionTitle, imgsponsoring,
          imgtitle, imgtv, layouNestedscrollView, layouVideoInfo, layouVideoSelect,
          layoutountryflag, layoutsponsoring, playView, recyclerViewOptions, relativeTopBar,
          textViewLocationTitle, textViewVideoDescription, textViewVideoTitle, tvTitle, txtdate,
          txtfullscreen, txtrecy, txtsponsoring, txttype, videoLayout, videoViewOptionComment,
          videoViewOptionCommentTitle, videoViewOptionLike, videoViewOptionLikeTitle);
    }
    // Turns the numeric id back into its full resource name. For example, if backBtn is absent, id
    // still equals R.id.backBtn and the message ends with the package name followed by
    // ":id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
