/*
 * Binds one item_livetv_channels view: a LinearLayout root holding a CardView, a logo image and a
 * description text. bind resolves cardview, logo and txtdesc in that order. layoutHeader is taken
 * from the root itself, so it and getRoot() are the same object. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first missing id.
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

public final class ItemLivetvChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * The same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView txtdesc;

  private ItemLivetvChannelsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout layoutHeader, @NonNull ImageView logo, @NonNull TextView txtdesc) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.layoutHeader = layoutHeader;
    this.logo = logo;
    this.txtdesc = txtdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivetvChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivetvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_livetv_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivetvChannelsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The root is reused as the header without a null check, so this step fails only through the
      // cast, when the root is not a LinearLayout.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // txtdesc is checked last; if logo is also absent, the error names logo instead.
      id = R.id.txtdesc;
      TextView txtdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtdesc == null) {
        break missingId;
      }

      // The root is cast again for the root field, giving the same object as layoutHeader.
      return new ItemLivetvChannelsBinding((LinearLayout) rootView, cardview, layoutHeader, logo,
          txtdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
