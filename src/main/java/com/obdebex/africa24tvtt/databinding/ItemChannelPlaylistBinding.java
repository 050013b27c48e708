/*
 * Binds one item_channel_playlist view whose root is a CardView, exposing a LinearLayout header
 * and a logo image found inside it. The inflate overloads go through bind, which resolves
 * channel_header and then channellogo. bind throws a NullPointerException naming the first id it
 * cannot find; otherwise it returns the root, cast to CardView, together with both children.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ItemChannelPlaylistBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout channelHeader;

  @NonNull
  public final ImageView channellogo;

  private ItemChannelPlaylistBinding(@NonNull CardView rootView,
      @NonNull LinearLayout channelHeader, @NonNull ImageView channellogo) {
    this.rootView = rootView;
    this.channelHeader = channelHeader;
    this.channellogo = channellogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attachToParent true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.item_channel_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelPlaylistBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.channel_header;
      LinearLayout channelHeader = ViewBindings.findChildViewById(rootView, id);
      if (channelHeader == null) {
        break missingId;
      }

      // This lookup is reached only after channel_header was found, so when both views are absent
      // the error names channel_header.
      id = R.id.channellogo;
      ImageView channellogo = ViewBindings.findChildViewById(rootView, id);
      if (channellogo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other type throws
      // ClassCastException.
      return new ItemChannelPlaylistBinding((CardView) rootView, channelHeader, channellogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
