/*
 * Gives typed access to eleven views of the activity_livewebview layout, including a WebView, a
 * progress bar, two ImageButtons and a FrameLayout whose field is named webFullTargetView. inflate
 * produces the view tree and passes it to bind, which can also wrap an existing tree. bind looks
 * up all eleven ids beneath the root in a fixed order and builds the object only when every one is
 * found. As a result, each public field is non-null and stays the same for the life of the
 * binding. Nothing in the class sets content, listeners or web settings.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ActivityLivewebviewBinding implements ViewBinding {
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
  public final RelativeLayout layouViewFullscreen;

  @NonNull
  public final LinearLayout layoutContentWebview;

  @NonNull
  public final FrameLayout mainContentWebview;

  @NonNull
  public final WebView mediaWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeTopBar;

  /**
   * Bound as a plain TextView despite its name, so only TextView members are reachable through
   * this field.
   */
  @NonNull
  public final TextView videoViewFullscreen;

  @NonNull
  public final FrameLayout webFullTargetView;

  @NonNull
  public final ImageView windowstitle;

  /**
   * Private, so bind is the sole entry point; the arguments are stored as given, since bind has
   * already rejected every missing view.
   */
  private ActivityLivewebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton castBtn, @NonNull RelativeLayout layouViewFullscreen,
      @NonNull LinearLayout layoutContentWebview, @NonNull FrameLayout mainContentWebview,
      @NonNull WebView mediaWebview, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeTopBar, @NonNull TextView videoViewFullscreen,
      @NonNull FrameLayout webFullTargetView, @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.castBtn = castBtn;
    this.layouViewFullscreen = layouViewFullscreen;
    this.layoutContentWebview = layoutContentWebview;
    this.mainContentWebview = mainContentWebview;
    this.mediaWebview = mediaWebview;
    this.progressBar = progressBar;
    this.relativeTopBar = relativeTopBar;
    this.videoViewFullscreen = videoViewFullscreen;
    this.webFullTargetView = webFullTargetView;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no LayoutParams from its layout attributes and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the result is the layout's own root; a non-null parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_livewebview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivewebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order below. With both castBtn and windowstitle missing, the message names
    // castBtn, and the later ids are never looked up.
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

      id = R.id.layou_view_fullscreen;
      RelativeLayout layouViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (layouViewFullscreen == null) {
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
      // A view with id media_webview that is not a WebView fails with ClassCastException here, not
      // with the missing-view message.
      WebView mediaWebview = ViewBindings.findChildViewById(rootView, id);
      if (mediaWebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.video_view_fullscreen;
      // The element with id video_view_fullscreen must be a TextView or a subclass of it for this
      // assignment to succeed.
      TextView videoViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFullscreen == null) {
        break missingId;
      }

      id = R.id.web_full_target_view;
      FrameLayout webFullTargetView = ViewBindings.findChildViewById(rootView, id);
      if (webFullTargetView == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast needs the layout's top element to be a
      // FrameLayout.
      return new ActivityLivewebviewBinding((FrameLayout) rootView, backBtn, castBtn,
          layouViewFullscreen, layoutContentWebview, mainContentWebview, mediaWebview, progressBar,
          relativeTopBar, videoViewFullscreen, webFullTargetView, windowstitle);
    }
    // Gives the package:type/entry name of the missing id, for example
    // "com.obdebex.africa24tvtt:id/windowstitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads propagate this exception, since each ends by returning bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
