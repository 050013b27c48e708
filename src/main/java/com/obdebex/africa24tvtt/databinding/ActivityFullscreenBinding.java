/*
 * Gives typed access to eleven views of the activity_fullscreen layout, among them a WebView, a
 * RecyclerView and a FrameLayout whose field is named webFullTargetView. Either inflate overload
 * inflates the layout and hands the tree to bind, and bind can also be called on an existing tree.
 * bind resolves every id beneath the root and builds the object only when all are present, so each
 * public field is non-null and fixed once the object exists. No other state is kept, and nothing
 * here configures the web view or the list.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as FrameLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton castBtn;

  @NonNull
  public final LinearLayout layoutContentWebview;

  @NonNull
  public final FrameLayout mainContentWebview;

  /**
   * Only the reference is held; no settings, client or URL are applied to this WebView here.
   */
  @NonNull
  public final WebView mediaWebview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * No adapter or layout manager is attached here; the caller must supply both before the list
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtch;

  @NonNull
  public final FrameLayout webFullTargetView;

  /**
   * Private, so only bind creates instances; it stores the arguments unchecked because bind has
   * already confirmed each one is present.
   */
  private ActivityFullscreenBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton castBtn, @NonNull LinearLayout layoutContentWebview,
      @NonNull FrameLayout mainContentWebview, @NonNull WebView mediaWebview,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeTopBar, @NonNull TextView tvTitle, @NonNull TextView txtch,
      @NonNull FrameLayout webFullTargetView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.castBtn = castBtn;
    this.layoutContentWebview = layoutContentWebview;
    this.mainContentWebview = mainContentWebview;
    this.mediaWebview = mediaWebview;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeTopBar = relativeTopBar;
    this.tvTitle = tvTitle;
    this.txtch = txtch;
    this.webFullTargetView = webFullTargetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the returned view is the layout's root and not parent,
    // while a non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The eleven ids are checked in the order below. If both media_webview and txtch are missing,
    // the message names media_webview, and txtch is never looked up.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.castBtn;
      ImageButton castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.layout_content_webview;
      LinearLayout layoutContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentWebview == null) {
        break missingId;
      }

      id = R.id.main_content_webview;
      FrameLayout mainContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (mainContentWebview == null) {
        break missingId;
      }

      id = R.id.media_webview;
      // A view with id media_webview that is not a WebView fails here with ClassCastException
      // rather than being reported as missing.
      WebView mediaWebview = ViewBindings.findChildViewById(rootView, id);
      if (mediaWebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txtch;
      TextView txtch = ViewBindings.findChildViewById(rootView, id);
      if (txtch == null) {
        break missingId;
      }

      id = R.id.web_full_target_view;
      FrameLayout webFullTargetView = ViewBindings.findChildViewById(rootView, id);
      if (webFullTargetView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the layout's top element must be a FrameLayout for
      // this cast to pass.
      return new ActivityFullscreenBinding((FrameLayout) rootView, backBtn, castBtn,
          layoutContentWebview, mainContentWebview, mediaWebview, progressBar, recyclerView,
          relativeTopBar, tvTitle, txtch, webFullTargetView);
    }
    // Resolves the id to its package:type/entry name, for example
    // "com.obdebex.africa24tvtt:id/media_webview", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of both inflate overloads, since each returns the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
