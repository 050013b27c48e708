/*
 * Binds the video-view layout. It finds a back button, a ViewPager2, a top bar and a title text
 * under a LinearLayout root. Both inflate overloads pass the new root to bind, which builds the
 * binding only if all four lookups succeed and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdebex.africa24tvtt.R;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * This holds only the pager view, and its adapter has to be set by the caller.
   */
  @NonNull
  public final ViewPager2 mediaDataViewPager;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityVideoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ViewPager2 mediaDataViewPager, @NonNull RelativeLayout relativeTopBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mediaDataViewPager = mediaDataViewPager;
    this.relativeTopBar = relativeTopBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root, and addView then attaches it by hand.
    // This throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id always holds the ID of the lookup in progress. For example, if mediaDataViewPager is
    // missing, the break leaves id set to it and relative_top_bar and tvTitle go unchecked.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mediaDataViewPager;
      ViewPager2 mediaDataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaDataViewPager == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityVideoViewBinding((LinearLayout) rootView, backBtn, mediaDataViewPager,
          relativeTopBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
