/*
 * Binds the layout_videos_list_item layout, keeping its LinearLayout root private and exposing
 * eleven required child views, among them a plain View, a CardView, four TextViews, an ImageView
 * and a ProgressBar. The short inflate passes no parent, while the long one inflates, attaches on
 * request and hands the result to bind. bind is also the entry point for a view inflated
 * elsewhere. It checks the children in field order and returns a populated binding only if none is
 * missing.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class LayoutVideosListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because its lookup is assigned to View, so only base View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View itemSelected;

  @NonNull
  public final LinearLayout listvideosHeader;

  @NonNull
  public final CardView thumbnailImageCard;

  @NonNull
  public final TextView txtnew;

  @NonNull
  public final LinearLayout videoLayoutTitle;

  @NonNull
  public final TextView videoTvDate;

  @NonNull
  public final TextView videoTvDesc;

  @NonNull
  public final TextView videoTvTitle;

  @NonNull
  public final AppCompatImageView videoViewDesc;

  @NonNull
  public final ImageView videosIvEventFlyer;

  @NonNull
  public final ProgressBar videosLoadingProgress;

  /**
   * Called only from bind once all eleven lookups have succeeded, so no field is ever null.
   */
  private LayoutVideosListItemBinding(@NonNull LinearLayout rootView, @NonNull View itemSelected,
      @NonNull LinearLayout listvideosHeader, @NonNull CardView thumbnailImageCard,
      @NonNull TextView txtnew, @NonNull LinearLayout videoLayoutTitle,
      @NonNull TextView videoTvDate, @NonNull TextView videoTvDesc, @NonNull TextView videoTvTitle,
      @NonNull AppCompatImageView videoViewDesc, @NonNull ImageView videosIvEventFlyer,
      @NonNull ProgressBar videosLoadingProgress) {
    this.rootView = rootView;
    this.itemSelected = itemSelected;
    this.listvideosHeader = listvideosHeader;
    this.thumbnailImageCard = thumbnailImageCard;
    this.txtnew = txtnew;
    this.videoLayoutTitle = videoLayoutTitle;
    this.videoTvDate = videoTvDate;
    this.videoTvDesc = videoTvDesc;
    this.videoTvTitle = videoTvTitle;
    this.videoViewDesc = videoViewDesc;
    this.videosIvEventFlyer = videosIvEventFlyer;
    this.videosLoadingProgress = videosLoadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build layout params from that
   * parent while leaving the adding to the caller. That is the form needed when a container such
   * as a RecyclerView adds the view itself.
   */
  @NonNull
  public static LayoutVideosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent, which is what
    // bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.layout_videos_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideosListItemBinding bind(@NonNull View rootView) {
    // Keeps the last id assigned before a break, which is the id the error message reports.
    int id;
    missingId: {
      id = R.id.item_selected;
      // findChildViewById searches below the root, so an item_selected id on the root itself would
      // not be found; any view type is accepted here because the target is View.
      View itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.listvideos_header;
      LinearLayout listvideosHeader = ViewBindings.findChildViewById(rootView, id);
      if (listvideosHeader == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_card;
      CardView thumbnailImageCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageCard == null) {
        break missingId;
      }

      id = R.id.txtnew;
      TextView txtnew = ViewBindings.findChildViewById(rootView, id);
      if (txtnew == null) {
        break missingId;
      }

      id = R.id.video_layout_title;
      LinearLayout videoLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutTitle == null) {
        break missingId;
      }

      id = R.id.video_tv_date;
      TextView videoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (videoTvDate == null) {
        break missingId;
      }

      id = R.id.video_tv_desc;
      TextView videoTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoTvDesc == null) {
        break missingId;
      }

      id = R.id.video_tv_title;
      TextView videoTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTvTitle == null) {
        break missingId;
      }

      id = R.id.video_view_Desc;
      AppCompatImageView videoViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoViewDesc == null) {
        break missingId;
      }

      id = R.id.videos_iv_event_flyer;
      ImageView videosIvEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (videosIvEventFlyer == null) {
        break missingId;
      }

      id = R.id.videos_loading_progress;
      ProgressBar videosLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (videosLoadingProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // children were found.
      return new LayoutVideosListItemBinding((LinearLayout) rootView, itemSelected, listvideosHeader,
          thumbnailImageCard, txtnew, videoLayoutTitle, videoTvDate, videoTvDesc, videoTvTitle,
          videoViewDesc, videosIvEventFlyer, videosLoadingProgress);
    }
    // Example: if only txtnew is absent, the first three lookups pass and the fourth breaks with
    // id = R.id.txtnew. The thrown message then ends with that id's package:id/txtnew resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
