/*
 * Binds the child_replay_items_banner layout: a LinearLayout root, also exposed as layoutHeader,
 * and five required descendants (btnplay, the CardView items_header, spotlight_flyer, the
 * RelativeLayout spotlight_header and spotlight_mess). inflate builds the tree, and bind resolves
 * the ids in that order and throws for the first one absent, so a returned instance has every
 * field set.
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
public final class ChildReplayItemsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnplay;

  @NonNull
  public final CardView itemsHeader;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView spotlightFlyer;

  @NonNull
  public final RelativeLayout spotlightHeader;

  @NonNull
  public final TextView spotlightMess;

  /**
   * Only bind calls this, passing the root both as rootView and as layoutHeader.
   */
  private ChildReplayItemsBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnplay, @NonNull CardView itemsHeader, @NonNull LinearLayout layoutHeader,
      @NonNull ImageView spotlightFlyer, @NonNull RelativeLayout spotlightHeader,
      @NonNull TextView spotlightMess) {
    this.rootView = rootView;
    this.btnplay = btnplay;
    this.itemsHeader = itemsHeader;
    this.layoutHeader = layoutHeader;
    this.spotlightFlyer = spotlightFlyer;
    this.spotlightHeader = spotlightHeader;
    this.spotlightMess = spotlightMess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReplayItemsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReplayItemsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind needs. The
    // parent, when given, only shapes layout params, and addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.child_replay_items_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReplayItemsBannerBinding bind(@NonNull View rootView) {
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

      // layoutHeader is the root itself, which findChildViewById never returns because it searches
      // only descendants. The cast throws ClassCastException for a non-LinearLayout root before
      // spotlight_flyer is checked.
      LinearLayout layoutHeader = (LinearLayout) rootView;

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

      return new ChildReplayItemsBannerBinding((LinearLayout) rootView, btnplay, itemsHeader,
          layoutHeader, spotlightFlyer, spotlightHeader, spotlightMess);
    }
    // If spotlight_header is missing, for instance, id holds R.id.spotlight_header here and
    // spotlight_mess is never searched, so the message ends in id/spotlight_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
