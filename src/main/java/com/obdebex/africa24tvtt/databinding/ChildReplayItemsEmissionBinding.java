/*
 * Wraps the child_replay_items_emission layout, a LinearLayout root holding an ImageView and four
 * TextViews, in a holder whose fields point straight at those views. inflate creates the view tree
 * and hands its root to bind. bind resolves every child by id and stops at the first one absent,
 * then reports it by resource name. layoutHeader and getRoot both return the root LinearLayout.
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

public final class ChildReplayItemsEmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventFlyer;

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
   * Only bind calls this, after every lookup has returned a view, so no field can hold null.
   */
  private ChildReplayItemsEmissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEventFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull TextView replayName, @NonNull TextView txtDesc, @NonNull TextView txtnew,
      @NonNull TextView txtpublishat) {
    this.rootView = rootView;
    this.ivEventFlyer = ivEventFlyer;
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
  public static ChildReplayItemsEmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsEmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the root is not added twice when addView runs
    // below. Passing parent still lets it shape the root's layout params. attachToParent true with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.child_replay_items_emission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsEmissionBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // The header is the root view itself rather than a descendant, and the cast fails with
      // ClassCastException for any other root type.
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

      return new ChildReplayItemsEmissionBinding((LinearLayout) rootView, ivEventFlyer,
          layoutHeader, replayName, txtDesc, txtnew, txtpublishat);
    }
    // Only a break lands here. getResourceName turns the id of the first missing view into its
    // full resource name for the message, so a missing txtDesc is reported even if txtnew is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
