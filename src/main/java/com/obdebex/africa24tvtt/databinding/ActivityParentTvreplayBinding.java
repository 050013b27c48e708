/*
 * Binds the activity_parent_tvreplay layout, whose root is a LinearLayout with a top bar, back
 * button, title, a RecyclerView and two text views named ReplayCategory and ReplayDirect, to typed
 * fields. inflate inflates the layout without attaching it and passes the root to bind. bind
 * resolves six children by id and constructs the binding only if every one is found, so every
 * public field is non-null. The first absent id is reported in a NullPointerException instead of a
 * partial binding being returned.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityParentTvreplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ReplayCategory;

  @NonNull
  public final TextView ReplayDirect;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView eventDataRecyclerView;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView txttitle;

  private ActivityParentTvreplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ReplayCategory, @NonNull TextView ReplayDirect,
      @NonNull ImageButton backBtn, @NonNull RecyclerView eventDataRecyclerView,
      @NonNull RelativeLayout relativeTopBar, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.ReplayCategory = ReplayCategory;
    this.ReplayDirect = ReplayDirect;
    this.backBtn = backBtn;
    this.eventDataRecyclerView = eventDataRecyclerView;
    this.relativeTopBar = relativeTopBar;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentTvreplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentTvreplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, so bind gets the LinearLayout
    // it expects; parent, if non-null, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_parent_tvreplay, parent, false);
    // Attaching happens after inflation and calls addView on parent, so a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentTvreplayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow the order Replay_category, Replay_direct, backBtn, eventDataRecyclerView,
    // relative_top_bar, txttitle; if Replay_category is found but Replay_direct is not, the break
    // leaves id as R.id.Replay_direct and later views are never searched.
    missingId: {
      id = R.id.Replay_category;
      // A view with this id but a type other than TextView fails with ClassCastException rather
      // than yielding null.
      TextView ReplayCategory = ViewBindings.findChildViewById(rootView, id);
      if (ReplayCategory == null) {
        break missingId;
      }

      id = R.id.Replay_direct;
      TextView ReplayDirect = ViewBindings.findChildViewById(rootView, id);
      if (ReplayDirect == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.eventDataRecyclerView;
      RecyclerView eventDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root view to be a
      // LinearLayout.
      return new ActivityParentTvreplayBinding((LinearLayout) rootView, ReplayCategory,
          ReplayDirect, backBtn, eventDataRecyclerView, relativeTopBar, txttitle);
    }
    // getResourceName turns the int id into its full name, so the earlier example yields a message
    // ending in :id/Replay_direct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
