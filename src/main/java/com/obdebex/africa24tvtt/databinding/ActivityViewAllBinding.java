/*
 * Binds the activity_view_all layout to a typed holder of its views. Both inflate overloads build
 * the view tree from the layout resource and pass it to bind, which looks up seven required child
 * views by id. bind then wraps them, with the root, in one object whose public final fields give
 * callers direct access without further lookups. A layout that lacks any of those ids therefore
 * fails when it is bound, not later when a view is first used.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdebex.africa24tvtt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewAllBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as CoordinatorLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageView imgtv;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ImageView replayFlyer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txttype;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityViewAllBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CircleImageView imgtv,
      @NonNull RecyclerView mainRecyclerView, @NonNull ImageView replayFlyer, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txttype) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgtv = imgtv;
    this.mainRecyclerView = mainRecyclerView;
    this.replayFlyer = replayFlyer;
    this.toolbar = toolbar;
    this.txttype = txttype;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies layout params, and root stays the
    // inflated layout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_view_all, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so only the first absent view is reported: if imgtv and toolbar
    // are both missing, id is left at R.id.imgtv.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgtv;
      CircleImageView imgtv = ViewBindings.findChildViewById(rootView, id);
      if (imgtv == null) {
        break missingId;
      }

      id = R.id.main_recyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.replay_flyer;
      ImageView replayFlyer = ViewBindings.findChildViewById(rootView, id);
      if (replayFlyer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txttype;
      AppCompatTextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityViewAllBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          imgtv, mainRecyclerView, replayFlyer, toolbar, txttype);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into a name such as com.obdebex.africa24tvtt:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
