/*
 * Gives typed access to nine views of the activity_main layout, including a BottomNavigationView,
 * two ImageButtons, a TextView named badgeTextView and a FrameLayout named rootLayout. inflate
 * builds the tree and passes it to bind, which can also wrap an existing tree. bind looks up each
 * id beneath the RelativeLayout root and builds the object only when all nine are found. The
 * public fields are therefore non-null and fixed once the object exists. No text, menus, badges or
 * listeners are set here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdebex.africa24tvtt.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the outer RelativeLayout, distinct from both the relativeTopBar
   * field and the rootLayout field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a reference only; nothing in this class sets its text or visibility.
   */
  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ImageButton castBtn;

  @NonNull
  public final LinearLayout layouttools;

  /**
   * Typed as the Material BottomNavigationView, so the element with id nav_view must be of that
   * class or a subclass.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageButton notifactionBtn;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvmaintitle;

  @NonNull
  public final ImageView windowstitle;

  /**
   * Private, so only bind constructs instances; it stores the nine views unchecked because bind
   * has already ensured each one exists.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeTextView,
      @NonNull ImageButton castBtn, @NonNull LinearLayout layouttools,
      @NonNull BottomNavigationView navView, @NonNull ImageButton notifactionBtn,
      @NonNull RelativeLayout relativeTopBar, @NonNull FrameLayout rootLayout,
      @NonNull TextView tvmaintitle, @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.castBtn = castBtn;
    this.layouttools = layouttools;
    this.navView = navView;
    this.notifactionBtn = notifactionBtn;
    this.relativeTopBar = relativeTopBar;
    this.rootLayout = rootLayout;
    this.tvmaintitle = tvmaintitle;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation so that the layout's own root is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups start with badge_textView and follow the order below. If both nav_view and
    // rootLayout are absent, the exception names nav_view, because the checks stop at the first
    // gap.
    missingId: {
      id = R.id.badge_textView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.castBtn;
      ImageButton castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.layouttools;
      LinearLayout layouttools = ViewBindings.findChildViewById(rootView, id);
      if (layouttools == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // A view with id nav_view of another class fails with ClassCastException at this assignment
      // instead of being reported as missing.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notifactionBtn;
      ImageButton notifactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifactionBtn == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvmaintitle;
      TextView tvmaintitle = ViewBindings.findChildViewById(rootView, id);
      if (tvmaintitle == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the layout's top element must be a
      // RelativeLayout for this cast to pass.
      return new ActivityMainBinding((RelativeLayout) rootView, badgeTextView, castBtn, layouttools,
          navView, notifactionBtn, relativeTopBar, rootLayout, tvmaintitle, windowstitle);
    }
    // Converts the id to its package:type/entry name, for example
    // "com.obdebex.africa24tvtt:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates through both inflate overloads, since each returns the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
