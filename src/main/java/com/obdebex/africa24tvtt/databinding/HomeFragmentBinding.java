/*
 * Gives typed access to the views of the home_fragment layout, whose root is a LinearLayout.
 * Callers either inflate the layout through an inflate overload or pass an already inflated tree
 * to bind; both routes end in bind. bind looks up six child views by id in a fixed order and wraps
 * the banner child in its own BannerImageViewLayoutBinding. The first id that is not found stops
 * binding with a NullPointerException naming that id, so a caller gets either a fully filled
 * binding or an exception.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LayoutCategory;

  @NonNull
  public final RecyclerView ParentRecyclerView;

  @NonNull
  public final TextView ReplayCategory;

  @NonNull
  public final TextView ReplayDirect;

  /**
   * Holds the banner's own binding object rather than a raw View, so the banner's children are
   * reached through this field.
   */
  @NonNull
  public final BannerImageViewLayoutBinding bannerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LayoutCategory, @NonNull RecyclerView ParentRecyclerView,
      @NonNull TextView ReplayCategory, @NonNull TextView ReplayDirect,
      @NonNull BannerImageViewLayoutBinding bannerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.LayoutCategory = LayoutCategory;
    this.ParentRecyclerView = ParentRecyclerView;
    this.ReplayCategory = ReplayCategory;
    this.ReplayDirect = ReplayDirect;
    this.bannerLayout = bannerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that match the
    // parent's type; attaching is then done by hand below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Layout_category;
      RelativeLayout LayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (LayoutCategory == null) {
        break missingId;
      }

      id = R.id.Parent_recyclerView;
      RecyclerView ParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ParentRecyclerView == null) {
        break missingId;
      }

      id = R.id.Replay_category;
      TextView ReplayCategory = ViewBindings.findChildViewById(rootView, id);
      if (ReplayCategory == null) {
        break missingId;
      }

      id = R.id.Replay_direct;
      TextView ReplayDirect = ViewBindings.findChildViewById(rootView, id);
      if (ReplayDirect == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The banner view that was found is handed to the banner's binding, and that binding object,
      // not the view, is what the new instance stores.
      BannerImageViewLayoutBinding binding_bannerLayout = BannerImageViewLayoutBinding.bind(bannerLayout);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new HomeFragmentBinding((LinearLayout) rootView, LayoutCategory, ParentRecyclerView,
          ReplayCategory, ReplayDirect, binding_bannerLayout, swipeRefresh);
    }
    // id still holds the value set just before the failed lookup. For example, if swipe_refresh is
    // absent, getResourceName yields its full name in package:id/swipe_refresh form, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
