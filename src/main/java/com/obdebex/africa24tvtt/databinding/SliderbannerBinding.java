/*
 * Binds the sliderbanner layout to a typed holder that exposes its ViewPager and TabLayout.
 * Callers either inflate, which builds the view tree and then runs bind, or call bind on a tree
 * they already have. bind looks up each child by id in a fixed order and builds the holder only
 * when every child is found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdebex.africa24tvtt.R;

public final class SliderbannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view to ConstraintLayout after both
   * lookups succeed, so a root of another class throws ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager myPager;

  @NonNull
  public final TabLayout myTablayout;

  private SliderbannerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager myPager,
      @NonNull TabLayout myTablayout) {
    this.rootView = rootView;
    this.myPager = myPager;
    this.myTablayout = myTablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderbannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the next step attaches by hand. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sliderbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderbannerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.my_pager;
      ViewPager myPager = ViewBindings.findChildViewById(rootView, id);
      if (myPager == null) {
        break missingId;
      }

      id = R.id.my_tablayout;
      TabLayout myTablayout = ViewBindings.findChildViewById(rootView, id);
      if (myTablayout == null) {
        break missingId;
      }

      return new SliderbannerBinding((ConstraintLayout) rootView, myPager, myTablayout);
    }
    // id still holds the last id tried, which is the one whose lookup failed. For example, if
    // my_pager is found but my_tablayout is not, the message names my_tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
