/*
 * Binds one item_all_livetv view: a LinearLayout root holding a CardView and a channel logo image.
 * Only cardview and channellogo are looked up by id. layoutHeader is the root itself, so getRoot()
 * and layoutHeader return the same object. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first missing id.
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

public final class ItemAllLivetvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView channellogo;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  private ItemAllLivetvBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView channellogo, @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.channellogo = channellogo;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllLivetvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_all_livetv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllLivetvBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.channellogo;
      ImageView channellogo = ViewBindings.findChildViewById(rootView, id);
      if (channellogo == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is reused as the header, so this step can
      // fail only through the cast, when the root is not a LinearLayout.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      return new ItemAllLivetvBinding((LinearLayout) rootView, cardview, channellogo,
          layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
