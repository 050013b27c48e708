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

/**
 * The type Custom toast layout binding.
 */
public final class CustomToastLayoutBinding implements ViewBinding {
  /**
   * Root of the toast layout, which is also exposed as toastLayoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Toast image view.
   */
  @NonNull
  public final ImageView toastImageView;

  /**
   * The Toast layout root.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  /**
   * The Toast text view.
   */
  @NonNull
  public final TextView toastTextView;

  /**
   * Private, so instances are built only by bind with the image and text views present.
   */
  private CustomToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toastImageView, @NonNull LinearLayout toastLayoutRoot,
      @NonNull TextView toastTextView) {
    this.rootView = rootView;
    this.toastImageView = toastImageView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate custom toast layout binding.
   *
   * @param inflater the inflater
   * @return the custom toast layout binding
   */
  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom toast layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the custom toast layout binding
   */
  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is decided below.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom toast layout binding.
   *
   * @param rootView the root view
   * @return the custom toast layout binding
   */
  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by name.
    int id;
    // The image view is checked first, so it is the one reported if both views are missing.
    missingId: {
      id = R.id.toastImageView;
      ImageView toastImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastImageView == null) {
        break missingId;
      }

      // The layout root is the root view itself. It is taken by cast because findChildViewById
      // searches only below the root, and a non-LinearLayout root throws ClassCastException.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      id = R.id.toastTextView;
      TextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      return new CustomToastLayoutBinding((LinearLayout) rootView, toastImageView, toastLayoutRoot,
          toastTextView);
    }
    // id is untouched by the cast, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
