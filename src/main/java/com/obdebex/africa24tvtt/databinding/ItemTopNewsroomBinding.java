/*
 * Binds the top newsroom item layout from R.layout.item_top_newsroom, or from an existing view. It
 * checks two children by ID and takes a third reference from the root itself. inflate delegates to
 * bind, and only bind calls the private constructor, so each field of a returned binding is set.
 * An absent channel_header or name_text raises an exception naming the first one missing.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ItemTopNewsroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelHeader;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView nameText;

  private ItemTopNewsroomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelHeader, @NonNull LinearLayout layoutHeader,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.channelHeader = channelHeader;
    this.layoutHeader = layoutHeader;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewsroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewsroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated LinearLayout rather than the parent, which is the
    // object bind casts.
    View root = inflater.inflate(R.layout.item_top_newsroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewsroomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is then reported.
    int id;
    missingId: {
      id = R.id.channel_header;
      LinearLayout channelHeader = ViewBindings.findChildViewById(rootView, id);
      if (channelHeader == null) {
        break missingId;
      }

      // layoutHeader is the root itself, taken by cast with no lookup, so it can never be the
      // reported missing ID; it and getRoot() return the same object.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Both the first and third arguments refer to rootView, so code that changes layoutHeader
      // changes the root.
      return new ItemTopNewsroomBinding((LinearLayout) rootView, channelHeader, layoutHeader,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
