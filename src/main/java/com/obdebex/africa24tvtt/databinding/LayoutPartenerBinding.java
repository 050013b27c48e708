/*
 * Wraps the layout_partener layout in an object that exposes its LinearLayout root and seven
 * required child views as final fields. The one-argument inflate delegates to the three-argument
 * one with no parent, which inflates the layout, adds it to the parent if asked and then calls
 * bind. bind resolves the children in field order and either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class LayoutPartenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final RecyclerView recyclerViewArticles;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtdesc;

  @NonNull
  public final TextView txttitle;

  private LayoutPartenerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull FrameLayout bannerLayout, @NonNull ImageView imageBanner,
      @NonNull RecyclerView recyclerViewArticles, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtdesc, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerLayout = bannerLayout;
    this.imageBanner = imageBanner;
    this.recyclerViewArticles = recyclerViewArticles;
    this.swipeRefresh = swipeRefresh;
    this.txtdesc = txtdesc;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartenerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root; adding it on the next line
    // keeps bind working on that root instead of on parent.
    View root = inflater.inflate(R.layout.layout_partener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartenerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared type. A view with this id but of another class therefore
      // fails with ClassCastException instead of being skipped.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView_articles;
      RecyclerView recyclerViewArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticles == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtdesc;
      TextView txtdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtdesc == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      return new LayoutPartenerBinding((LinearLayout) rootView, backBtn, bannerLayout, imageBanner,
          recyclerViewArticles, swipeRefresh, txtdesc, txttitle);
    }
    // Example: if banner_layout is absent, the backBtn lookup succeeds, then the banner_layout
    // lookup breaks out with id still set to it, and the message ends in that id's
    // package:id/banner_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
