/*
 * Binds the banner_image_view_layout layout, which combines a titled RecyclerView banner with a
 * spot section made of a flyer image, a circular image, badge and text views, and play and
 * more-info buttons. The inflate overloads create the tree and hand it to bind. bind takes
 * bannerHeader from the root and looks up the twelve other views by id in a fixed order. It then
 * builds one holder of final references, or throws with the name of the first id it cannot find.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BannerImageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root to LinearLayout and stores it here, with no
   * lookup.
   */
  @NonNull
  public final LinearLayout bannerHeader;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView ivSpotFlyer;

  /**
   * Looked up by id under the root, so it is a separate view from bannerHeader even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutLiveHeader;

  /**
   * Held as a LinearLayout rather than a Button, as are playBtn below; the layout must declare
   * both with that type or a subclass.
   */
  @NonNull
  public final LinearLayout moreinfoBtn;

  @NonNull
  public final LinearLayout playBtn;

  @NonNull
  public final TextView playtxt;

  /**
   * A FrameLayout container; bind requires the spot_header id to be present like every other
   * looked-up view.
   */
  @NonNull
  public final FrameLayout spotHeader;

  @NonNull
  public final TextView spotbadgetype;

  @NonNull
  public final CircleImageView spotimgtv;

  @NonNull
  public final TextView spottxt;

  @NonNull
  public final TextView spottxttype;

  /**
   * Private; reached only from bind, once every lookup has produced a non-null view.
   */
  private BannerImageViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerHeader, @NonNull RecyclerView bannerRecyclerView,
      @NonNull TextView bannerTitle, @NonNull ImageView ivSpotFlyer,
      @NonNull LinearLayout layoutLiveHeader, @NonNull LinearLayout moreinfoBtn,
      @NonNull LinearLayout playBtn, @NonNull TextView playtxt, @NonNull FrameLayout spotHeader,
      @NonNull TextView spotbadgetype, @NonNull CircleImageView spotimgtv, @NonNull TextView spottxt,
      @NonNull TextView spottxttype) {
    this.rootView = rootView;
    this.bannerHeader = bannerHeader;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bannerTitle = bannerTitle;
    this.ivSpotFlyer = ivSpotFlyer;
    this.layoutLiveHeader = layoutLiveHeader;
    this.moreinfoBtn = moreinfoBtn;
    this.playBtn = playBtn;
    this.playtxt = playtxt;
    this.spotHeader = spotHeader;
    this.spotbadgetype = spotbadgetype;
    this.spotimgtv = spotimgtv;
    this.spottxt = spottxt;
    this.spottxttype = spottxttype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, leaving the root detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated LinearLayout instead of the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.banner_image_view_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a LinearLayout throws ClassCastException
      // at once, before any child is checked.
      LinearLayout bannerHeader = (LinearLayout) rootView;

      // The first real lookup; if banner_recyclerView is absent, the break leaves id at
      // R.id.banner_recyclerView.
      id = R.id.banner_recyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.iv_spot_flyer;
      ImageView ivSpotFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotFlyer == null) {
        break missingId;
      }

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

      id = R.id.spot_header;
      FrameLayout spotHeader = ViewBindings.findChildViewById(rootView, id);
      if (spotHeader == null) {
        break missingId;
      }

      id = R.id.spotbadgetype;
      TextView spotbadgetype = ViewBindings.findChildViewById(rootView, id);
      if (spotbadgetype == null) {
        break missingId;
      }

      id = R.id.spotimgtv;
      CircleImageView spotimgtv = ViewBindings.findChildViewById(rootView, id);
      if (spotimgtv == null) {
        break missingId;
      }

      id = R.id.spottxt;
      TextView spottxt = ViewBindings.findChildViewById(rootView, id);
      if (spottxt == null) {
        break missingId;
      }

      id = R.id.spottxttype;
      TextView spottxttype = ViewBindings.findChildViewById(rootView, id);
      if (spottxttype == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cannot fail, because the same cast already
      // succeeded for bannerHeader.
      return new BannerImageViewLayoutBinding((LinearLayout) rootView, bannerHeader,
          bannerRecyclerView, bannerTitle, ivSpotFlyer, layoutLiveHeader, moreinfoBtn, playBtn,
          playtxt, spotHeader, spotbadgetype, spotimgtv, spottxt, spottxttype);
    }
    // Reached only after a break, so id names the first missing view, for example
    // com.obdebex.africa24tvtt:id/playBtn when both playBtn and spottxt are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
