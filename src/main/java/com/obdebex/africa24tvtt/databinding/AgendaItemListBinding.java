/*
 * Binds the agenda_item_list layout, a LinearLayout holding an event flyer, country flag, day,
 * month, date, title, description and location views. The inflate overloads create the view tree
 * and pass it to bind. bind resolves nine descendants by id and takes layoutHeader from the root
 * itself, then returns one holder of final references to all of them. It throws as soon as one
 * lookup finds nothing, naming that id.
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

public final class AgendaItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryflagImv;

  @NonNull
  public final ImageView ivEventFlyer;

  /**
   * Refers to the same object as the root view, since bind assigns the cast root here instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutdate;

  @NonNull
  public final LinearLayout layoutountryflag;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtdesc;

  @NonNull
  public final TextView txttitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * layoutHeader.
   */
  private AgendaItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryflagImv, @NonNull ImageView ivEventFlyer,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutdate,
      @NonNull LinearLayout layoutountryflag, @NonNull TextView tvLocation,
      @NonNull TextView txtDay, @NonNull TextView txtMonth, @NonNull TextView txtdate,
      @NonNull TextView txtdesc, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.countryflagImv = countryflagImv;
    this.ivEventFlyer = ivEventFlyer;
    this.layoutHeader = layoutHeader;
    this.layoutdate = layoutdate;
    this.layoutountryflag = layoutountryflag;
    this.tvLocation = tvLocation;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtdate = txtdate;
    this.txtdesc = txtdesc;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static AgendaItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; a given parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.agenda_item_list, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaItemListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The two image lookups run before the header step, so a missing countryflag_imv is reported
    // before anything else is checked.
    missingId: {
      id = R.id.countryflag_imv;
      ImageView countryflagImv = ViewBindings.findChildViewById(rootView, id);
      if (countryflagImv == null) {
        break missingId;
      }

      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      // No lookup and no id update: the header is the root. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining ids are checked.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.layoutdate;
      LinearLayout layoutdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutdate == null) {
        break missingId;
      }

      id = R.id.layoutountryflag;
      LinearLayout layoutountryflag = ViewBindings.findChildViewById(rootView, id);
      if (layoutountryflag == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtdesc;
      TextView txtdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtdesc == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The root is passed again as rootView; the cast cannot fail here because the same cast
      // already succeeded for layoutHeader.
      return new AgendaItemListBinding((LinearLayout) rootView, countryflagImv, ivEventFlyer,
          layoutHeader, layoutdate, layoutountryflag, tvLocation, txtDay, txtMonth, txtdate,
          txtdesc, txttitle);
    }
    // id names the first missing view; getResourceName turns it into a form such as
    // com.obdebex.africa24tvtt:id/txtDay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
