/*
 * Binds the child_replay_items_english layout, a LinearLayout root with one ImageView and one
 * TextView, into a holder with a field per view. inflate builds the tree and passes its root to
 * bind, which looks up the image first and the text second. If either is missing, bind throws a
 * NullPointerException naming it. layoutHeader is the root itself.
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

public final class ChildReplayItemsEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventFlyer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView txttitle;

  private ChildReplayItemsEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEventFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull TextView txttitle) {
    // Fields are only filled from bind, which has already rejected null lookups.
    this.rootView = rootView;
    this.ivEventFlyer = ivEventFlyer;
    this.layoutHeader = layoutHeader;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater's return is always the root. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.child_replay_items_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsEnglishBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // The root doubles as the header, so this needs no lookup; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      return new ChildReplayItemsEnglishBinding((LinearLayout) rootView, ivEventFlyer,
          layoutHeader, txttitle);
    }
    // Reached by break only; if the image is missing, the message names iv_event_flyer and
    // txttitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
