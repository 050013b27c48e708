/*
 * Binds one item_channels_tv view: a LinearLayout root with a CardView, a logo image and a name
 * text. bind looks up card_view, logo and name in that order, while layoutHeader is simply the
 * root, so it and getRoot() are the same object. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ItemChannelsTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The same object as rootView; it is filled from the root in bind, not found by id.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  private ItemChannelsTvBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutHeader, @NonNull ImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutHeader = layoutHeader;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelsTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, so attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_channels_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelsTvBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is reused as the header with no null check; only the cast can fail here, when the
      // root is not a LinearLayout.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // name is checked last, so it appears in the error only when card_view and logo were both
      // found.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; it is the same object stored in
      // layoutHeader.
      return new ItemChannelsTvBinding((LinearLayout) rootView, cardView, layoutHeader, logo, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
