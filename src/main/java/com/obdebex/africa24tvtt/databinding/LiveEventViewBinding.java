/*
 * Holds typed references to the views of the live_event_view layout so callers avoid repeated
 * lookups. The inflate overloads create the layout and hand its root to bind. bind finds each
 * required child by id, fails on the first one absent, and only then builds the holder, whose
 * fields are all final. getRoot returns the top LinearLayout for use as content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class LiveEventViewBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the inflated root to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLiveHeader;

  /**
   * This is not a child lookup: bind assigns the root itself here, so this field and getRoot refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout liveHeader;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final ProgressBar progressBar;

  private LiveEventViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLiveHeader, @NonNull LinearLayout liveHeader,
      @NonNull ImageView liveImage, @NonNull TextView liveTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutLiveHeader = layoutLiveHeader;
    this.liveHeader = liveHeader;
    this.liveImage = liveImage;
    this.liveTitle = liveTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater size the root from parent's layout
    // params. It also makes inflate return the layout root, not parent, which is what bind needs.
    // When attachToParent is true the root is added next, so parent must be non-null.
    View root = inflater.inflate(R.layout.live_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Checks run in a fixed order and id keeps the last id tried, so the error names the first
    // missing child. For example, if live_image is absent, the message ends with the resource name
    // for id/live_image.
    missingId: {
      id = R.id.layout_live__header;
      LinearLayout layoutLiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveHeader == null) {
        break missingId;
      }

      LinearLayout liveHeader = (LinearLayout) rootView;

      id = R.id.live_image;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LiveEventViewBinding((LinearLayout) rootView, layoutLiveHeader, liveHeader,
          liveImage, liveTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
