/*
 * Turns the child_replay_items_emission_2 layout into a holder of typed view references: a
 * LinearLayout root with one ImageView and four TextViews found inside it. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and builds the holder only
 * once every view is found. The root is kept twice, as rootView behind getRoot and as the public
 * layoutHeader field.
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

public final class ChildReplayItemsEmission2Binding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and each field is non-null once built.
   */
  private ChildReplayItemsEmission2Binding(@NonNull LinearLayout rootView,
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
  public static ChildReplayItemsEmission2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsEmission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is done by
    // addView below, so with attachToParent true and a null parent that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.child_replay_items_emission_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsEmission2Binding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // The header is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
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

      return new ChildReplayItemsEmission2Binding((LinearLayout) rootView, ivEventFlyer,
          layoutHeader, replayName, txtDesc, txtnew, txtpublishat);
    }
    // Reached only through a break, with id still set to the first lookup that failed. For
    // example, with txtnew and txtpublishat both absent the message names txtnew, because
    // txtpublishat is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
