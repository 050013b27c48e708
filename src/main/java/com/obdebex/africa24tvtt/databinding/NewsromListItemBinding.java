/*
 * Binds one row of the newsrom_list_item layout: an ImageView with a ProgressBar and three
 * TextViews under a LinearLayout root. inflate creates a row, optionally using a parent's layout
 * params, and bind resolves each required child in order, throwing on the first missing id. The
 * root is exposed twice, through getRoot and through the layoutHeader field.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class NewsromListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventFlyer;

  /**
   * Set by casting the root, not by an id lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ProgressBar mimageLoadingProgress;

  @NonNull
  public final TextView replayName;

  @NonNull
  public final TextView txtnew;

  @NonNull
  public final TextView txtpublishat;

  /**
   * Private, and only bind calls it, after every child lookup has succeeded, so all seven
   * references are non-null.
   */
  private NewsromListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEventFlyer,
      @NonNull LinearLayout layoutHeader, @NonNull ProgressBar mimageLoadingProgress,
      @NonNull TextView replayName, @NonNull TextView txtnew, @NonNull TextView txtpublishat) {
    this.rootView = rootView;
    this.ivEventFlyer = ivEventFlyer;
    this.layoutHeader = layoutHeader;
    this.mimageLoadingProgress = mimageLoadingProgress;
    this.replayName = replayName;
    this.txtnew = txtnew;
    this.txtpublishat = txtpublishat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the row the container's layout params without
    // adding it. Passing true adds it right away and needs a non-null parent.
    View root = inflater.inflate(R.layout.newsrom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsromListItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run as ivEventFlyer, then the root cast, then the progress bar and the three texts.
    // The cast does not update id, so a failure after it still names the id last set.
    missingId: {
      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after ivEventFlyer was
      // already found.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.mimage_loading_progress;
      ProgressBar mimageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (mimageLoadingProgress == null) {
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

      return new NewsromListItemBinding((LinearLayout) rootView, ivEventFlyer, layoutHeader,
          mimageLoadingProgress, replayName, txtnew, txtpublishat);
    }
    // For example, if replay_name is absent, id still equals R.id.replay_name. The message then
    // reads "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
