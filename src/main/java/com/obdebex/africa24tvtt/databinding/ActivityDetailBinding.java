/*
 * Holds typed references to the ten views of the activity_detail layout, whose root is a
 * CoordinatorLayout. inflate produces the view tree and passes its root to bind, which resolves
 * the views by id one after another. A complete set yields a binding whose public final fields are
 * never null; any missing view throws before a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdebex.africa24tvtt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root is exposed only with its CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView eventDataRecyclerView;

  @NonNull
  public final CircleImageView imgtv;

  @NonNull
  public final LinearLayout layoutinfinity;

  /**
   * replayDesc and replayFlyer map to the ids replay_desc and replay_flyer; every other id in this
   * layout matches its field name exactly.
   */
  @NonNull
  public final TextView replayDesc;

  @NonNull
  public final ImageView replayFlyer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtreplay;

  @NonNull
  public final AppCompatTextView txttype;

  /**
   * Called only from bind, after all ten lookups succeed.
   */
  private ActivityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView eventDataRecyclerView, @NonNull CircleImageView imgtv,
      @NonNull LinearLayout layoutinfinity, @NonNull TextView replayDesc,
      @NonNull ImageView replayFlyer, @NonNull Toolbar toolbar, @NonNull TextView txtreplay,
      @NonNull AppCompatTextView txttype) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.eventDataRecyclerView = eventDataRecyclerView;
    this.imgtv = imgtv;
    this.layoutinfinity = layoutinfinity;
    this.replayDesc = replayDesc;
    this.replayFlyer = replayFlyer;
    this.toolbar = toolbar;
    this.txtreplay = txtreplay;
    this.txttype = txttype;
  }

  /**
   * The return type is narrowed from View to CoordinatorLayout, the same type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent. Attaching
    // is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so at a break id names exactly the view that
   * failed. For example, if appbar, collapsingToolbar and eventDataRecyclerView are found but
   * imgtv is not, the fourth assignment has left id at R.id.imgtv. The cast at construction
   * requires a CoordinatorLayout root.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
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

      id = R.id.eventDataRecyclerView;
      RecyclerView eventDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgtv;
      CircleImageView imgtv = ViewBindings.findChildViewById(rootView, id);
      if (imgtv == null) {
        break missingId;
      }

      id = R.id.layoutinfinity;
      LinearLayout layoutinfinity = ViewBindings.findChildViewById(rootView, id);
      if (layoutinfinity == null) {
        break missingId;
      }

      id = R.id.replay_desc;
      TextView replayDesc = ViewBindings.findChildViewById(rootView, id);
      if (replayDesc == null) {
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

      id = R.id.txtreplay;
      TextView txtreplay = ViewBindings.findChildViewById(rootView, id);
      if (txtreplay == null) {
        break missingId;
      }

      id = R.id.txttype;
      AppCompatTextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      return new ActivityDetailBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          eventDataRecyclerView, imgtv, layoutinfinity, replayDesc, replayFlyer, toolbar,
          txtreplay, txttype);
    }
    // getResourceName converts the failing numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind never returns a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
