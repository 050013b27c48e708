/*
 * Holds the caption text and the two images of one image_slider_layout_item view, under a
 * ConstraintLayout root. The inflate overloads build the view tree and forward to bind. bind
 * checks the three ids in the order caption, featured image, background, and stops at the first
 * missing one by throwing a NullPointerException that names it. Callers therefore get either a
 * fully filled binding or an exception, never a binding with null fields.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myCaptionTitle;

  @NonNull
  public final ImageView myFeaturedImage;

  @NonNull
  public final ImageView sliderBackground;

  private ImageSliderLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myCaptionTitle, @NonNull ImageView myFeaturedImage,
      @NonNull ImageView sliderBackground) {
    this.rootView = rootView;
    this.myCaptionTitle = myCaptionTitle;
    this.myFeaturedImage = myFeaturedImage;
    this.sliderBackground = sliderBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand, so attachToParent
    // true with a null parent cannot be used.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.my_caption_title;
      TextView myCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCaptionTitle == null) {
        break missingId;
      }

      // Because the lookups are ordered, if both my_featured_image and slider_background are
      // absent the error names my_featured_image, the one checked first.
      id = R.id.my_featured_image;
      ImageView myFeaturedImage = ViewBindings.findChildViewById(rootView, id);
      if (myFeaturedImage == null) {
        break missingId;
      }

      id = R.id.slider_background;
      ImageView sliderBackground = ViewBindings.findChildViewById(rootView, id);
      if (sliderBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown even though all three children were found.
      return new ImageSliderLayoutItemBinding((ConstraintLayout) rootView, myCaptionTitle,
          myFeaturedImage, sliderBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
