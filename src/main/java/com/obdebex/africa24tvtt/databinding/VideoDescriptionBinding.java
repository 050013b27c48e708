/*
 * Binds the video_description layout, whose root is a LinearLayout, to a holder with a nested
 * LinearLayout, two TextViews and a CircleImageView from the hdodenhof library. inflate builds the
 * tree and passes it to bind. bind resolves the four children by id in order and builds the holder
 * only if none is missing; otherwise it throws and names the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoDescLinearlayout;

  @NonNull
  public final TextView videoDescTitle;

  @NonNull
  public final TextView videoTitle;

  /**
   * Typed as CircleImageView, so a view under write_pic of another class fails the lookup
   * assignment with ClassCastException instead of reaching the missing-id message.
   */
  @NonNull
  public final CircleImageView writePic;

  /**
   * Private, so instances come only through bind, which has already rejected every null child.
   */
  private VideoDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoDescLinearlayout, @NonNull TextView videoDescTitle,
      @NonNull TextView videoTitle, @NonNull CircleImageView writePic) {
    this.rootView = rootView;
    this.videoDescLinearlayout = videoDescLinearlayout;
    this.videoDescTitle = videoDescTitle;
    this.videoTitle = videoTitle;
    this.writePic = writePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done manually afterward, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDescriptionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.video_desc_linearlayout;
      LinearLayout videoDescLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDescLinearlayout == null) {
        break missingId;
      }

      id = R.id.video_desc_title;
      TextView videoDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoDescTitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.write_pic;
      CircleImageView writePic = ViewBindings.findChildViewById(rootView, id);
      if (writePic == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only here, after all four lookups, so a root of another
      // class throws ClassCastException rather than the missing-id error.
      return new VideoDescriptionBinding((LinearLayout) rootView, videoDescLinearlayout,
          videoDescTitle, videoTitle, writePic);
    }
    // For example, with video_desc_linearlayout and video_desc_title present but video_title
    // absent, id is R.id.video_title and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
