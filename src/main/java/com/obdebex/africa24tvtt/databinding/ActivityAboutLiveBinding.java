/*
 * Holds typed references to the twelve views of the activity_about_live layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each view by id in a fixed order, then either builds the binding or throws on the
 * first view it cannot find. The root must be a CoordinatorLayout, and the private constructor
 * assigns every field once, so a returned binding never holds a null view.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obdebex.africa24tvtt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAboutLiveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers receive it typed as a CoordinatorLayout rather than a
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final CircleImageView imgtv;

  @NonNull
  public final LinearLayout playBtn;

  @NonNull
  public final TextView playdateTextView;

  /**
   * The layout id is player_view and this field is its camel-case form, as with
   * text_view_video_title and text_view_video_description below; bind must use the R.id constant,
   * not the field name.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  @NonNull
  public final AppCompatTextView textViewVideoTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtdate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each argument
   * can be declared non-null.
   */
  private ActivityAboutLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView expandedImage, @NonNull CircleImageView imgtv,
      @NonNull LinearLayout playBtn, @NonNull TextView playdateTextView,
      @NonNull StyledPlayerView playerView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textViewVideoDescription,
      @NonNull AppCompatTextView textViewVideoTitle, @NonNull Toolbar toolbar,
      @NonNull TextView txtdate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedImage = expandedImage;
    this.imgtv = imgtv;
    this.playBtn = playBtn;
    this.playdateTextView = playdateTextView;
    this.playerView = playerView;
    this.tabLayout = tabLayout;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
    this.toolbar = toolbar;
    this.txtdate = txtdate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root's layout_
   * attributes.
   */
  @NonNull
  public static ActivityAboutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is then dereferenced to add
   * the view.
   */
  @NonNull
  public static ActivityAboutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_about_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout, or the cast at construction
   * throws ClassCastException. For example, if appbar is found but collapsingToolbar is not, id
   * still holds R.id.collapsingToolbar at the break, and that id is the one named in the
   * exception.
   */
  @NonNull
  public static ActivityAboutLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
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

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.imgtv;
      CircleImageView imgtv = ViewBindings.findChildViewById(rootView, id);
      if (imgtv == null) {
        break missingId;
      }

      id = R.id.playBtn;
      LinearLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playdateTextView;
      TextView playdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (playdateTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      return new ActivityAboutLiveBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          expandedImage, imgtv, playBtn, playdateTextView, playerView, tabLayout,
          textViewVideoDescription, textViewVideoTitle, toolbar, txtdate);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; it
    // throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
