/*
 * Holds the one required view of the fragment_short_video layout, a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which either wraps
 * the root and the pager or throws naming the pager's id.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdebex.africa24tvtt.R;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerVideos;

  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerVideos) {
    this.rootView = rootView;
    this.viewPagerVideos = viewPagerVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root; a given parent only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.viewPagerVideos;
      // The match must be a ViewPager2, not just any view with this id, or the assignment throws
      // ClassCastException.
      ViewPager2 viewPagerVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideos == null) {
        break missingId;
      }

      return new FragmentShortVideoBinding((ConstraintLayout) rootView, viewPagerVideos);
    }
    // Reached only when the pager lookup returned null, so the message always names
    // R.id.viewPagerVideos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
