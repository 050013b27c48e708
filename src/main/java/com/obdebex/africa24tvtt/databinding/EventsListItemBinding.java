/*
 * Binds the events_list_item layout, a LinearLayout row with a flyer image inside a card, a
 * loading spinner, a title block, and name and date texts. Both inflate overloads build the tree
 * and pass it to bind. bind resolves each child by id and either returns one binding holding them
 * all or throws, naming the first id it could not find. Instances share no state, so each inflated
 * row gets its own binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class EventsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventFlyer;

  @NonNull
  public final LinearLayout eventLayoutTitle;

  /**
   * Holds the same object as rootView: bind fills it with the root itself rather than a child
   * lookup, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final CardView thumbnailImageCard;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvfulldate;

  private EventsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView eventFlyer,
      @NonNull LinearLayout eventLayoutTitle, @NonNull LinearLayout layoutHeader,
      @NonNull ProgressBar loadingProgress, @NonNull CardView thumbnailImageCard,
      @NonNull TextView tvEventName, @NonNull TextView tvfulldate) {
    this.rootView = rootView;
    this.eventFlyer = eventFlyer;
    this.eventLayoutTitle = eventLayoutTitle;
    this.layoutHeader = layoutHeader;
    this.loadingProgress = loadingProgress;
    this.thumbnailImageCard = thumbnailImageCard;
    this.tvEventName = tvEventName;
    this.tvfulldate = tvfulldate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false gives the row the parent's layout params without attaching
   * it, so the caller can attach it later. attachToParent true adds it at once and needs a
   * non-null parent.
   */
  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // Lookups run in field order. With, say, tv_event_name and tvfulldate both absent, the block
    // breaks at tv_event_name, and only that name appears in the message.
    missingId: {
      id = R.id.event_flyer;
      ImageView eventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (eventFlyer == null) {
        break missingId;
      }

      id = R.id.event_layout_title;
      LinearLayout eventLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventLayoutTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id is not updated and this step never takes the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_card;
      CardView thumbnailImageCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageCard == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvfulldate;
      TextView tvfulldate = ViewBindings.findChildViewById(rootView, id);
      if (tvfulldate == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutHeader.
      return new EventsListItemBinding((LinearLayout) rootView, eventFlyer, eventLayoutTitle,
          layoutHeader, loadingProgress, thumbnailImageCard, tvEventName, tvfulldate);
    }
    // id still holds the child lookup that broke out of the block, never the header, because the
    // header step does not assign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
