/*
 * Binds the child_banner_items layout, whose LinearLayout root is also exposed as layoutHeader,
 * together with twelve required descendants: images, text views, a ProgressBar, several
 * LinearLayouts and a CircleImageView from the hdodenhof library. inflate creates the tree, and
 * bind resolves each id once in a fixed order and throws for the first missing one, so callers
 * only ever handle a fully populated instance. rootView and layoutHeader are the same object, so
 * changes made through one show through the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class ChildBannerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView imglay;

  @NonNull
  public final ImageView imglive;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLiveHeader;

  @NonNull
  public final LinearLayout moreinfoBtn;

  @NonNull
  public final LinearLayout playBtn;

  @NonNull
  public final TextView playtxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView spotimgtv;

  @NonNull
  public final TextView txtbadgetype;

  /**
   * Takes the root twice, as rootView and as layoutHeader; bind passes the same view for both.
   */
  private ChildBannerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull ImageView bannerImage,
      @NonNull TextView bannerTitle, @NonNull ImageView imglay, @NonNull ImageView imglive,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutLiveHeader,
      @NonNull LinearLayout moreinfoBtn, @NonNull LinearLayout playBtn, @NonNull TextView playtxt,
      @NonNull ProgressBar progressBar, @NonNull CircleImageView spotimgtv,
      @NonNull TextView txtbadgetype) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.imglay = imglay;
    this.imglive = imglive;
    this.layoutHeader = layoutHeader;
    this.layoutLiveHeader = layoutLiveHeader;
    this.moreinfoBtn = moreinfoBtn;
    this.playBtn = playBtn;
    this.playtxt = playtxt;
    this.progressBar = progressBar;
    this.spotimgtv = spotimgtv;
    this.txtbadgetype = txtbadgetype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBannerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's own root, which is the view bind
    // expects. The parent only supplies layout params and, when attachToParent is true, receives
    // the root through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.child_banner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBannerItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.SliderDots;
      // findChildViewById looks only among the root's descendants and casts to the declared type.
      // A view with this id but a different class throws ClassCastException instead of returning
      // null.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.imglay;
      ImageView imglay = ViewBindings.findChildViewById(rootView, id);
      if (imglay == null) {
        break missingId;
      }

      id = R.id.imglive;
      ImageView imglive = ViewBindings.findChildViewById(rootView, id);
      if (imglive == null) {
        break missingId;
      }

      // The root itself is layoutHeader, and a descendant search would never match it, so it is
      // taken by cast with no id check. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.layout_live_header;
      LinearLayout layoutLiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveHeader == null) {
        break missingId;
      }

      id = R.id.moreinfoBtn;
      LinearLayout moreinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreinfoBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      LinearLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playtxt;
      TextView playtxt = ViewBindings.findChildViewById(rootView, id);
      if (playtxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spotimgtv;
      // The layout must use the hdodenhof CircleImageView class for this id, or the assignment
      // fails with ClassCastException.
      CircleImageView spotimgtv = ViewBindings.findChildViewById(rootView, id);
      if (spotimgtv == null) {
        break missingId;
      }

      id = R.id.txtbadgetype;
      TextView txtbadgetype = ViewBindings.findChildViewById(rootView, id);
      if (txtbadgetype == null) {
        break missingId;
      }

      // All twelve child lookups succeeded. Argument order must match the constructor's
      // parameters, because many share a type and a swap would still compile.
      return new ChildBannerItemsBinding((LinearLayout) rootView, SliderDots, bannerImage,
          bannerTitle, imglay, imglive, layoutHeader, layoutLiveHeader, moreinfoBtn, playBtn,
          playtxt, progressBar, spotimgtv, txtbadgetype);
    }
    // For example, with progress_bar absent the checks stop after playtxt and id holds
    // R.id.progress_bar, so the message ends in id/progress_bar. spotimgtv and txtbadgetype are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
