/*
 * Binds the child_replay_items layout. It has every view that ChildReplayItemsBannerBinding
 * exposes, plus a channel logo, three further flyer images, replay_name and txtnew. inflate builds
 * the tree, and bind resolves eleven required descendants in field order, taking the LinearLayout
 * root itself as layoutHeader. It then builds one immutable holder; a missing id throws before any
 * instance exists.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

@SuppressWarnings("all")
public final class ChildReplayItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnplay;

  @NonNull
  public final CardView itemsHeader;

  /**
   * The four ImageView fields from here on share a type, so nothing at compile time catches them
   * being swapped in the constructor call. Their order follows the bind lookups.
   */
  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivEventFlyer;

  @NonNull
  public final ImageView ivInfoFlyer;

  @NonNull
  public final ImageView ivVideoFlyer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView replayName;

  @NonNull
  public final ImageView spotlightFlyer;

  @NonNull
  public final RelativeLayout spotlightHeader;

  @NonNull
  public final TextView spotlightMess;

  @NonNull
  public final TextView txtnew;

  /**
   * Private, and reached only from bind after every argument has passed its null check.
   * layoutHeader receives the same object as rootView.
   */
  private ChildReplayItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnplay,
      @NonNull CardView itemsHeader, @NonNull ImageView ivChannelLogo,
      @NonNull ImageView ivEventFlyer, @NonNull ImageView ivInfoFlyer,
      @NonNull ImageView ivVideoFlyer, @NonNull LinearLayout layoutHeader,
      @NonNull TextView replayName, @NonNull ImageView spotlightFlyer,
      @NonNull RelativeLayout spotlightHeader, @NonNull TextView spotlightMess,
      @NonNull TextView txtnew) {
    this.rootView = rootView;
    this.btnplay = btnplay;
    this.itemsHeader = itemsHeader;
    this.ivChannelLogo = ivChannelLogo;
    this.ivEventFlyer = ivEventFlyer;
    this.ivInfoFlyer = ivInfoFlyer;
    this.ivVideoFlyer = ivVideoFlyer;
    this.layoutHeader = layoutHeader;
    this.replayName = replayName;
    this.spotlightFlyer = spotlightFlyer;
    this.spotlightHeader = spotlightHeader;
    this.spotlightMess = spotlightMess;
    this.txtnew = txtnew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than the parent. Attaching
    // happens afterwards through addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.child_replay_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btnplay;
      ImageButton btnplay = ViewBindings.findChildViewById(rootView, id);
      if (btnplay == null) {
        break missingId;
      }

      id = R.id.items_header;
      CardView itemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemsHeader == null) {
        break missingId;
      }

      // Ids such as iv_channel_logo use underscores in the layout while the fields use camelCase,
      // so search resources by the id spelling.
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      id = R.id.iv_info_flyer;
      ImageView ivInfoFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoFlyer == null) {
        break missingId;
      }

      id = R.id.iv_video_flyer;
      ImageView ivVideoFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlyer == null) {
        break missingId;
      }

      // The root is layoutHeader. findChildViewById checks only descendants and could not return
      // it, so it is cast directly, throwing ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.replay_name;
      TextView replayName = ViewBindings.findChildViewById(rootView, id);
      if (replayName == null) {
        break missingId;
      }

      id = R.id.spotlight_flyer;
      ImageView spotlightFlyer = ViewBindings.findChildViewById(rootView, id);
      if (spotlightFlyer == null) {
        break missingId;
      }

      id = R.id.spotlight_header;
      RelativeLayout spotlightHeader = ViewBindings.findChildViewById(rootView, id);
      if (spotlightHeader == null) {
        break missingId;
      }

      id = R.id.spotlight_mess;
      TextView spotlightMess = ViewBindings.findChildViewById(rootView, id);
      if (spotlightMess == null) {
        break missingId;
      }

      // txtnew is checked last, so it is reported only when every other required view exists.
      id = R.id.txtnew;
      TextView txtnew = ViewBindings.findChildViewById(rootView, id);
      if (txtnew == null) {
        break missingId;
      }

      return new ChildReplayItemsBinding((LinearLayout) rootView, btnplay, itemsHeader,
          ivChannelLogo, ivEventFlyer, ivInfoFlyer, ivVideoFlyer, layoutHeader, replayName,
          spotlightFlyer, spotlightHeader, spotlightMess, txtnew);
    }
    // For example, with iv_info_flyer absent the checks stop after iv_event_flyer, so the message
    // ends in id/iv_info_flyer and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
