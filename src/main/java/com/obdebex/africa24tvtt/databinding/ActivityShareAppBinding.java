/*
 * Binds the share-app layout. Inflation and lookup both route through bind, which resolves seven
 * child views by ID: a title bar, back button, send button, result image, information text, top
 * bar and a title image. The first one that is absent aborts construction with a
 * NullPointerException naming its resource. Each field is public, final and set once in the
 * private constructor, so callers read the views directly and never see a partly filled binding.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ActivityShareAppBinding implements ViewBinding {
  /**
   * The root the layout was inflated into, cast to LinearLayout in bind and handed back unchanged
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name follows the layout ID R.id.Layouttitle, which bind uses for the lookup.
   */
  @NonNull
  public final RelativeLayout Layouttitle;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final ImageView windowstitle;

  private ActivityShareAppBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout Layouttitle, @NonNull ImageButton backBtn,
      @NonNull Button buttonSend, @NonNull ImageView imgResult,
      @NonNull TextView informationTextView, @NonNull RelativeLayout relativeTopBar,
      @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.Layouttitle = Layouttitle;
    this.backBtn = backBtn;
    this.buttonSend = buttonSend;
    this.imgResult = imgResult;
    this.informationTextView = informationTextView;
    this.relativeTopBar = relativeTopBar;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: no parent, no layout parameters from a container, and the
    // caller adds getRoot to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved, and attachment happens by
    // hand below. As a result, bind always gets the layout's own root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // The checks run in a fixed order, so only the earliest missing ID is reported. If both
    // button_send and windowstitle are absent, the exception names button_send and windowstitle is
    // never looked up.
    missingId: {
      id = R.id.Layouttitle;
      RelativeLayout Layouttitle = ViewBindings.findChildViewById(rootView, id);
      if (Layouttitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // Every child was found at this point. The root cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new ActivityShareAppBinding((LinearLayout) rootView, Layouttitle, backBtn, buttonSend,
          imgResult, informationTextView, relativeTopBar, windowstitle);
    }
    // getResourceName turns the ID left in id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
