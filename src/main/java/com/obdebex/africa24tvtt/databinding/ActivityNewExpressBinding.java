/*
 * Binds the activity_new_express layout, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar, images, a progress bar and text views, to typed fields. Callers use either
 * inflate, which inflates the layout and passes its root to bind, or bind on a root they inflated
 * themselves. bind resolves twelve child views by id before the private constructor runs, so every
 * public field is set once and is non-null. A layout lacking any of those ids makes bind throw
 * rather than return a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdebex.africa24tvtt.R;

/**
 * All fields are final and the constructor is private, so an instance comes only from bind and its
 * view references never change.
 */
public final class ActivityNewExpressBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which the ViewBinding interface
   * requires; it is the same view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView countryflagImv;

  @NonNull
  public final ProgressBar imageLoadingProgress;

  @NonNull
  public final ImageView ivEventFlyer;

  @NonNull
  public final LinearLayout layouVideoSelect;

  @NonNull
  public final AppCompatTextView textViewLocationTitle;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  @NonNull
  public final AppCompatTextView textViewVideoTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final AppCompatTextView txttype;

  private ActivityNewExpressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView countryflagImv, @NonNull ProgressBar imageLoadingProgress,
      @NonNull ImageView ivEventFlyer, @NonNull LinearLayout layouVideoSelect,
      @NonNull AppCompatTextView textViewLocationTitle,
      @NonNull AppCompatTextView textViewVideoDescription,
      @NonNull AppCompatTextView textViewVideoTitle, @NonNull Toolbar toolbar,
      @NonNull TextView txtdate, @NonNull AppCompatTextView txttype) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.countryflagImv = countryflagImv;
    this.imageLoadingProgress = imageLoadingProgress;
    this.ivEventFlyer = ivEventFlyer;
    this.layouVideoSelect = layouVideoSelect;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
    this.toolbar = toolbar;
    this.txtdate = txtdate;
    this.txttype = txttype;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind must receive; a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_new_express, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewExpressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just
    // searched, so the code after the block knows which view was absent; if appbar is found but
    // collapsingToolbar is not, id is R.id.collapsingToolbar at the break.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; a view that has the id but another type fails here with ClassCastException instead.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.countryflag_imv;
      ImageView countryflagImv = ViewBindings.findChildViewById(rootView, id);
      if (countryflagImv == null) {
        break missingId;
      }

      id = R.id.image_loading_progress;
      ProgressBar imageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      id = R.id.layou_video_select;
      LinearLayout layouVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (layouVideoSelect == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txttype;
      AppCompatTextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root view is not a CoordinatorLayout.
      return new ActivityNewExpressBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          countryflagImv, imageLoadingProgress, ivEventFlyer, layouVideoSelect,
          textViewLocationTitle, textViewVideoDescription, textViewVideoTitle, toolbar, txtdate,
          txttype);
    }
    // getResourceName turns the int id into its full name, so in the example above the message
    // ends with :id/collapsingToolbar after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
