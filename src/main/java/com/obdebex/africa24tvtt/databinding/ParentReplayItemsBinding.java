/*
 * Binds one parent_replay_items row: a ConstraintLayout root holding a nested RecyclerView, a
 * RelativeLayout, two TextViews and an ImageView. inflate creates the row and passes it to bind.
 * bind resolves the five children by id in order, throwing a NullPointerException that names the
 * first absent one. The nested RecyclerView reference lets a row carry its own list.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ParentReplayItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the ids' capitals but drop underscores, so R.id.Child_RV becomes ChildRV and
   * Replay_view_all becomes ReplayViewAll.
   */
  @NonNull
  public final RecyclerView ChildRV;

  @NonNull
  public final RelativeLayout LayoutCategory;

  @NonNull
  public final TextView ReplayCategory;

  @NonNull
  public final TextView ReplayDirect;

  @NonNull
  public final ImageView ReplayViewAll;

  /**
   * Private, and bind is the only caller, after all five lookups succeed, so no field is null.
   */
  private ParentReplayItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ChildRV, @NonNull RelativeLayout LayoutCategory,
      @NonNull TextView ReplayCategory, @NonNull TextView ReplayDirect,
      @NonNull ImageView ReplayViewAll) {
    this.rootView = rootView;
    this.ChildRV = ChildRV;
    this.LayoutCategory = LayoutCategory;
    this.ReplayCategory = ReplayCategory;
    this.ReplayDirect = ReplayDirect;
    this.ReplayViewAll = ReplayViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentReplayItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentReplayItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the row root instead of parent, while parent
    // still supplies layout params. With attachToParent true the row is added next, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.parent_replay_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentReplayItemsBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The lookup order is Child_RV, Layout_category, Replay_category, Replay_direct,
    // Replay_view_all. When several are missing, only the first is reported, because each break
    // skips the rest.
    missingId: {
      id = R.id.Child_RV;
      RecyclerView ChildRV = ViewBindings.findChildViewById(rootView, id);
      if (ChildRV == null) {
        break missingId;
      }

      id = R.id.Layout_category;
      RelativeLayout LayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (LayoutCategory == null) {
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

      id = R.id.Replay_view_all;
      ImageView ReplayViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ReplayViewAll == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all children were found.
      return new ParentReplayItemsBinding((ConstraintLayout) rootView, ChildRV, LayoutCategory,
          ReplayCategory, ReplayDirect, ReplayViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
