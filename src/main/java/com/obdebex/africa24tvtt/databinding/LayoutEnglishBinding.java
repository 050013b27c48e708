/*
 * Binds the English-language screen layout, R.layout.layout_english, whose root is a LinearLayout.
 * The screen holds a list, a banner, a spot area, a swipe-to-refresh container and a back button.
 * inflate creates the tree and passes it to bind. bind resolves eleven children by ID in a set
 * order and gives them, with the root, to the private constructor, so every public field of a
 * returned binding is non-null. If any ID is absent, the first one missing is named in a
 * NullPointerException and no binding is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The upper-case field names follow their IDs, Parent_recyclerView and Replay_direct, with the
   * underscores removed.
   */
  @NonNull
  public final RecyclerView ParentRecyclerView;

  @NonNull
  public final RelativeLayout ReplayDirect;

  @NonNull
  public final ImageView ReplayViewAll;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Typed as a plain View, so its lookup accepts any view type; reaching subclass methods requires
   * a cast.
   */
  @NonNull
  public final View spotView;

  @NonNull
  public final CircleImageView spotimgtv;

  /**
   * From AndroidX SwipeRefreshLayout; it is bound like the others, and nothing in this class
   * attaches a refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtbadgetype;

  /**
   * Private; bind checks every argument before calling it.
   */
  private LayoutEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ParentRecyclerView, @NonNull RelativeLayout ReplayDirect,
      @NonNull ImageView ReplayViewAll, @NonNull ImageButton backBtn,
      @NonNull ImageView bannerImage, @NonNull FrameLayout bannerLayout,
      @NonNull TextView bannerTitle, @NonNull View spotView, @NonNull CircleImageView spotimgtv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtbadgetype) {
    this.rootView = rootView;
    this.ParentRecyclerView = ParentRecyclerView;
    this.ReplayDirect = ReplayDirect;
    this.ReplayViewAll = ReplayViewAll;
    this.backBtn = backBtn;
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
    this.bannerTitle = bannerTitle;
    this.spotView = spotView;
    this.spotimgtv = spotimgtv;
    this.swipeRefresh = swipeRefresh;
    this.txtbadgetype = txtbadgetype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's own root, which bind needs to be the
    // LinearLayout it casts to.
    View root = inflater.inflate(R.layout.layout_english, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnglishBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is then reported.
    int id;
    missingId: {
      // The lookup order here sets which ID is reported when several are absent. For example, if
      // both backBtn and swipe_refresh are missing, the message names backBtn, because it is
      // checked fourth and swipe_refresh tenth.
      id = R.id.Parent_recyclerView;
      RecyclerView ParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ParentRecyclerView == null) {
        break missingId;
      }

      id = R.id.Replay_direct;
      RelativeLayout ReplayDirect = ViewBindings.findChildViewById(rootView, id);
      if (ReplayDirect == null) {
        break missingId;
      }

      id = R.id.Replay_view_all;
      ImageView ReplayViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ReplayViewAll == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.spotView;
      // Like the other lookups, a null result ends the block, so spotView is required even though
      // its type is only View.
      View spotView = ViewBindings.findChildViewById(rootView, id);
      if (spotView == null) {
        break missingId;
      }

      id = R.id.spotimgtv;
      CircleImageView spotimgtv = ViewBindings.findChildViewById(rootView, id);
      if (spotimgtv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtbadgetype;
      TextView txtbadgetype = ViewBindings.findChildViewById(rootView, id);
      if (txtbadgetype == null) {
        break missingId;
      }

      // This runs only after all eleven lookups succeed. If the root is not a LinearLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new LayoutEnglishBinding((LinearLayout) rootView, ParentRecyclerView, ReplayDirect,
          ReplayViewAll, backBtn, bannerImage, bannerLayout, bannerTitle, spotView, spotimgtv,
          swipeRefresh, txtbadgetype);
    }
    // The name has the form package:id/entry; for example, a missing txtbadgetype ends the message
    // with :id/txtbadgetype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
