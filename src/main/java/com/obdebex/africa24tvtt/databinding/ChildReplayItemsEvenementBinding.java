/*
 * Provides typed access to the child_replay_items_evenement layout: a LinearLayout root with an
 * ImageView and two TextViews below it. inflate creates the tree and calls bind. bind looks up
 * iv_flyer, replay_name and txtDesc in that order and constructs the holder only if all three
 * exist. layoutHeader and getRoot refer to the same root object.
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

public final class ChildReplayItemsEvenementBinding implements ViewBinding {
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

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ChildReplayItemsEvenementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull TextView replayName, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.ivFlyer = ivFlyer;
    this.layoutHeader = layoutHeader;
    this.replayName = replayName;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsEvenementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container; the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsEvenementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. With
    // attachToParent true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.child_replay_items_evenement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsEvenementBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_flyer;
      ImageView ivFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivFlyer == null) {
        break missingId;
      }

      // Header and root are one view, so there is nothing to search for. The cast throws
      // ClassCastException if the root is another type.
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

      return new ChildReplayItemsEvenementBinding((LinearLayout) rootView, ivFlyer, layoutHeader,
          replayName, txtDesc);
    }
    // Only a break lands here. For example, with replay_name absent, id still holds replay_name,
    // txtDesc is never checked, and the message names replay_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
