/*
 * Binds the activity_parent_replay layout, whose root is a LinearLayout with a top bar, back
 * button, title and eventDataRecyclerView, to typed fields. inflate inflates the layout detached
 * and hands its root to bind. bind resolves the four children by id before the constructor runs,
 * so no public field is null. A root inflated elsewhere can also be passed straight to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * Instances are immutable; the private constructor means bind is the only way one is built.
 */
public final class ActivityParentReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView eventDataRecyclerView;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityParentReplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull RecyclerView eventDataRecyclerView,
      @NonNull RelativeLayout relativeTopBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.eventDataRecyclerView = eventDataRecyclerView;
    this.relativeTopBar = relativeTopBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root itself, which bind needs; a
    // non-null parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_parent_replay, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentReplayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in the order backBtn, eventDataRecyclerView, relative_top_bar, tvTitle;
    // whichever fails first leaves its id in id when control leaves this block.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.eventDataRecyclerView;
      RecyclerView eventDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDataRecyclerView == null) {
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

      // Reached only once all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityParentReplayBinding((LinearLayout) rootView, backBtn,
          eventDataRecyclerView, relativeTopBar, tvTitle);
    }
    // The int id is turned into its full resource name, such as the package name followed by
    // :id/tvTitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
