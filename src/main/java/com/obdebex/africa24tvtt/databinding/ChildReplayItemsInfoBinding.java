/*
 * Binds the child_replay_items_info layout to typed fields: an ImageView, a nested LinearLayout
 * and four TextViews under a LinearLayout root. inflate produces the tree and passes the root to
 * bind. bind resolves six children by id in field order and fails on the first that is missing.
 * Unlike layoutHeader, which is the root itself, layouttype is a separate descendant found by
 * lookup.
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

public final class ChildReplayItemsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfoFlyer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layouttype;

  @NonNull
  public final TextView replayName;

  @NonNull
  public final TextView txtnew;

  @NonNull
  public final TextView txtpublishat;

  @NonNull
  public final TextView txttype;

  /**
   * Private; bind is the only caller and supplies views that are all non-null.
   */
  private ChildReplayItemsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfoFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layouttype, @NonNull TextView replayName, @NonNull TextView txtnew,
      @NonNull TextView txtpublishat, @NonNull TextView txttype) {
    this.rootView = rootView;
    this.ivInfoFlyer = ivInfoFlyer;
    this.layoutHeader = layoutHeader;
    this.layouttype = layouttype;
    this.replayName = replayName;
    this.txtnew = txtnew;
    this.txtpublishat = txtpublishat;
    this.txttype = txttype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root belongs nowhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without attaching it. The
    // attach happens in addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.child_replay_items_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_info_flyer;
      ImageView ivInfoFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoFlyer == null) {
        break missingId;
      }

      // The root is reused as the header and needs no search. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.layouttype;
      // Unlike the header, this LinearLayout is a child and must be found like the text views; a
      // null result sends control to the exception.
      LinearLayout layouttype = ViewBindings.findChildViewById(rootView, id);
      if (layouttype == null) {
        break missingId;
      }

      id = R.id.replay_name;
      TextView replayName = ViewBindings.findChildViewById(rootView, id);
      if (replayName == null) {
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

      id = R.id.txttype;
      TextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      return new ChildReplayItemsInfoBinding((LinearLayout) rootView, ivInfoFlyer, layoutHeader,
          layouttype, replayName, txtnew, txtpublishat, txttype);
    }
    // Entered only through a break. Lookups run in field order, so if layouttype and txttype are
    // both missing, the message names layouttype and the last four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
