/*
 * Binds the exo_styled_player_control_rewind_button layout, whose single rewind Button is inflated
 * directly into a parent the caller must supply. inflate attaches the layout to that parent and
 * binds against it, so the binding's root is the caller's parent rather than a new view.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ExoStyledPlayerControlRewindButtonBinding implements ViewBinding {
  /**
   * A plain View because it is whichever view was passed to bind, which is the parent when the
   * binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button exoRewWithAmount;

  private ExoStyledPlayerControlRewindButtonBinding(@NonNull View rootView,
      @NonNull Button exoRewWithAmount) {
    this.rootView = rootView;
    this.exoRewWithAmount = exoRewWithAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists: null is refused immediately with a NullPointerException
   * carrying "parent", and the inflater then adds the layout's views to that parent.
   */
  @NonNull
  public static ExoStyledPlayerControlRewindButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exo_styled_player_control_rewind_button, parent);
    return bind(parent);
  }

  /**
   * The lookup runs under the given view, so after inflate the button is found among all of the
   * parent's descendants.
   */
  @NonNull
  public static ExoStyledPlayerControlRewindButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.exo_rew_with_amount;
      Button exoRewWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoRewWithAmount == null) {
        break missingId;
      }

      return new ExoStyledPlayerControlRewindButtonBinding(rootView, exoRewWithAmount);
    }
    // Reached only when the button is absent; the message then names exo_rew_with_amount by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
