/*
 * Binds the activity_notification layout, whose root is a LinearLayout with a top bar, back
 * button, title and a RecyclerView, to typed fields. inflate inflates the layout detached and
 * passes its root to bind, which looks up all four children by id before constructing the binding,
 * so every public field is non-null. bind can also be called on a root inflated elsewhere.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView recyclerViewNotification;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull RecyclerView recyclerViewNotification,
      @NonNull RelativeLayout relativeTopBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerViewNotification = recyclerViewNotification;
    this.relativeTopBar = relativeTopBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind casts to LinearLayout, not parent;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If recyclerViewNotification is missing, for example, the break leaves id as
    // R.id.recyclerViewNotification, and the message names that id even if later views are also
    // absent.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotification;
      RecyclerView recyclerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotification == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNotificationBinding((LinearLayout) rootView, backBtn,
          recyclerViewNotification, relativeTopBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
