/*
 * Holds typed references to the views of the news item layout, so callers read fields instead of
 * searching the view tree. Both inflate methods build R.layout.item_news_express and pass its top
 * view to bind. bind finds fourteen children by ID and passes them, with the root, to the private
 * constructor. bind is the only code that calls that constructor, so every field of a returned
 * binding is non-null, and one missing child stops the whole binding with an exception.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewsExpressBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; it is not among the fourteen looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView countryflagImv;

  @NonNull
  public final ImageView countryflagLoc;

  @NonNull
  public final CircleImageView imgtv;

  @NonNull
  public final TextView itemNewsTime;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutountryflag;

  @NonNull
  public final TextView newsDesc;

  @NonNull
  public final ImageView newsFlyer;

  @NonNull
  public final TextView newsReadmore;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txttype;

  @NonNull
  public final TextView txtweblink;

  /**
   * Private, so callers must go through bind, which has already checked that each argument is
   * non-null before this runs.
   */
  private ItemNewsExpressBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView countryflagImv, @NonNull ImageView countryflagLoc,
      @NonNull CircleImageView imgtv, @NonNull TextView itemNewsTime,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutountryflag,
      @NonNull TextView newsDesc, @NonNull ImageView newsFlyer, @NonNull TextView newsReadmore,
      @NonNull TextView newsTitle, @NonNull TextView tvLocation, @NonNull TextView txttype,
      @NonNull TextView txtweblink) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countryflagImv = countryflagImv;
    this.countryflagLoc = countryflagLoc;
    this.imgtv = imgtv;
    this.itemNewsTime = itemNewsTime;
    this.layoutHeader = layoutHeader;
    this.layoutountryflag = layoutountryflag;
    this.newsDesc = newsDesc;
    this.newsFlyer = newsFlyer;
    this.newsReadmore = newsReadmore;
    this.newsTitle = newsTitle;
    this.tvLocation = tvLocation;
    this.txttype = txttype;
    this.txtweblink = txtweblink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a parent, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become LayoutParams for that
    // parent. Passing false makes inflate return the layout's own root rather than the parent,
    // which bind needs for its cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_news_express, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsExpressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one ID is ever
      // reported. For example, if both card_view and news_flyer are absent, only card_view appears
      // in the message.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.countryflag_imv;
      ImageView countryflagImv = ViewBindings.findChildViewById(rootView, id);
      if (countryflagImv == null) {
        break missingId;
      }

      id = R.id.countryflag_loc;
      ImageView countryflagLoc = ViewBindings.findChildViewById(rootView, id);
      if (countryflagLoc == null) {
        break missingId;
      }

      id = R.id.imgtv;
      CircleImageView imgtv = ViewBindings.findChildViewById(rootView, id);
      if (imgtv == null) {
        break missingId;
      }

      id = R.id.item_news_time;
      TextView itemNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsTime == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutountryflag;
      LinearLayout layoutountryflag = ViewBindings.findChildViewById(rootView, id);
      if (layoutountryflag == null) {
        break missingId;
      }

      id = R.id.newsDesc;
      TextView newsDesc = ViewBindings.findChildViewById(rootView, id);
      if (newsDesc == null) {
        break missingId;
      }

      id = R.id.news_flyer;
      ImageView newsFlyer = ViewBindings.findChildViewById(rootView, id);
      if (newsFlyer == null) {
        break missingId;
      }

      id = R.id.newsReadmore;
      TextView newsReadmore = ViewBindings.findChildViewById(rootView, id);
      if (newsReadmore == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.txttype;
      TextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      id = R.id.txtweblink;
      TextView txtweblink = ViewBindings.findChildViewById(rootView, id);
      if (txtweblink == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The cast requires rootView to be
      // a LinearLayout; any other view type fails here with a ClassCastException rather than the
      // missing-view error.
      return new ItemNewsExpressBinding((LinearLayout) rootView, cardView, countryflagImv,
          countryflagLoc, imgtv, itemNewsTime, layoutHeader, layoutountryflag, newsDesc, newsFlyer,
          newsReadmore, newsTitle, tvLocation, txttype, txtweblink);
    }
    // getResourceName gives the form package:type/entry, so a missing txttype yields a message
    // ending in :id/txttype.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its non-null return type holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
