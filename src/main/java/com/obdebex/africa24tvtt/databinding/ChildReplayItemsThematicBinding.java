/*
 * Gives typed access to the child_replay_items_thematic layout: a LinearLayout root with one
 * ImageView and four TextViews. The inflate overloads create the tree and call bind. bind finds
 * iv_flyer, replay_name, txtDesc, txtnew and txtpublishat in that order and builds the holder only
 * when all are present. The root serves both as rootView and as layoutHeader.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ChildReplayItemsThematicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlyer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView replayName;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtnew;

  @NonNull
  public final TextView txtpublishat;

  /**
   * Private; bind supplies every argument after checking each one for null.
   */
  private ChildReplayItemsThematicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull TextView replayName, @NonNull TextView txtDesc, @NonNull TextView txtnew,
      @NonNull TextView txtpublishat) {
    this.rootView = rootView;
    this.ivFlyer = ivFlyer;
    this.layoutHeader = layoutHeader;
    this.replayName = replayName;
    this.txtDesc = txtDesc;
    this.txtnew = txtnew;
    this.txtpublishat = txtpublishat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsThematicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsThematicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is left to addView. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.child_replay_items_thematic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsThematicBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_flyer;
      ImageView ivFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivFlyer == null) {
        break missingId;
      }

      // The root is the header, so there is no lookup. The cast throws ClassCastException if the
      // root is another type.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.replay_name;
      TextView replayName = ViewBindings.findChildViewById(rootView, id);
      if (replayName == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtnew;
      TextView txtnew = ViewBindings.findChildViewById(rootView, id);
      if (txtnew == null) {
        break missingId;
      }

      id = R.id.txtpublishat;
      TextView txtpublishat = ViewBindings.findChildViewById(rootView, id);
      if (txtpublishat == null) {
        break missingId;
      }

      return new ChildReplayItemsThematicBinding((LinearLayout) rootView, ivFlyer, layoutHeader,
          replayName, txtDesc, txtnew, txtpublishat);
    }
    // Reached only through a break. id is still the failing lookup, so if replay_name is missing,
    // the message names it and the three lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
