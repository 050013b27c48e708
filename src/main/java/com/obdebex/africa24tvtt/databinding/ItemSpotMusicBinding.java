/*
 * Binds the music spot card layout: it inflates R.layout.item_spot_music, or takes an existing
 * view, and collects four named children under a CardView root. inflate hands its result to bind,
 * and bind alone calls the private constructor, so a returned binding has no null fields. Each
 * child ID is checked in turn, and the first absent one ends the call with an exception naming it.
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

public final class ItemSpotMusicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout postBtn;

  @NonNull
  public final TextView txtspotdesc;

  @NonNull
  public final TextView txtspottitle;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ItemSpotMusicBinding(@NonNull CardView rootView, @NonNull ImageView logo,
      @NonNull LinearLayout postBtn, @NonNull TextView txtspotdesc, @NonNull TextView txtspottitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.postBtn = postBtn;
    this.txtspotdesc = txtspotdesc;
    this.txtspottitle = txtspottitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the card itself rather than the parent, so the
    // CardView cast in bind applies to the right object.
    View root = inflater.inflate(R.layout.item_spot_music, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotMusicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is then reported.
    int id;
    missingId: {
      // The check order is logo, postBtn, txtspotdesc, txtspottitle. If logo and txtspottitle are
      // both absent, the exception names logo.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.postBtn;
      LinearLayout postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.txtspotdesc;
      TextView txtspotdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtspotdesc == null) {
        break missingId;
      }

      id = R.id.txtspottitle;
      TextView txtspottitle = ViewBindings.findChildViewById(rootView, id);
      if (txtspottitle == null) {
        break missingId;
      }

      // rootView must be a CardView; a view of another type fails the cast with ClassCastException
      // after all four lookups have passed.
      return new ItemSpotMusicBinding((CardView) rootView, logo, postBtn, txtspotdesc,
          txtspottitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
