/*
 * Binds the light_exo_view layout, exposing its LinearLayout root through getRoot and four
 * required children as final fields. Both inflate overloads end in bind, which looks up the
 * children in field order. bind either builds the binding or throws, naming the first id it could
 * not find.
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

public final class LightExoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoItemTitle;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as plain View, since its lookup is assigned to View; callers that need a subclass must
   * cast it themselves.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  private LightExoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull TextView exoItemTitle, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoItemTitle = exoItemTitle;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightExoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightExoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, so bind sees this layout's
    // tree. Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.light_exo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightExoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_item_title;
      TextView exoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoItemTitle == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      // Any view class matches here because the lookup result only has to be a View.
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      return new LightExoViewBinding((LinearLayout) rootView, exoDuration, exoItemTitle,
          exoPosition, exoProgressPlaceholder);
    }
    // Reached only after a break, with id naming the missing child; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
