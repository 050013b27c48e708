/*
 * Binds the exo_styled_player_control_ffwd_button layout, whose single fast-forward Button is
 * inflated straight into a caller-supplied parent rather than under a root of its own. inflate
 * attaches the layout to that parent and then binds against the parent, so getRoot returns the
 * parent, not a view created here.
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

public final class ExoStyledPlayerControlFfwdButtonBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind was given, the caller's parent when built
   * through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button exoFfwdWithAmount;

  private ExoStyledPlayerControlFfwdButtonBinding(@NonNull View rootView,
      @NonNull Button exoFfwdWithAmount) {
    this.rootView = rootView;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. A null parent is rejected up front with a
   * NullPointerException whose message is "parent", and the two-argument inflate attaches the
   * layout into that parent.
   */
  @NonNull
  public static ExoStyledPlayerControlFfwdButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exo_styled_player_control_ffwd_button, parent);
    return bind(parent);
  }

  /**
   * Searches below the given view, so after inflate it finds the button among the children of the
   * parent.
   */
  @NonNull
  public static ExoStyledPlayerControlFfwdButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.exo_ffwd_with_amount;
      Button exoFfwdWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      return new ExoStyledPlayerControlFfwdButtonBinding(rootView, exoFfwdWithAmount);
    }
    // Only a failed lookup reaches here, and the exception names exo_ffwd_with_amount by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
