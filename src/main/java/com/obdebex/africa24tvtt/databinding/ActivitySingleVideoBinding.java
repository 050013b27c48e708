/*
 * Binds the single-video layout. It looks up fifteen child views by ID: the top bar and its
 * buttons, a flag image, title, location, description, date and type texts, a ConstraintLayout
 * holding an ExoPlayer PlayerView, and a progress bar. Both inflate overloads hand the new root to
 * bind. bind builds the binding only when every lookup succeeds, and otherwise throws for the
 * first missing ID, so a constructed instance always has all sixteen references set. Callers reach
 * the views through the public final fields and reach the root through getRoot.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obdebex.africa24tvtt.R;

public final class ActivitySingleVideoBinding implements ViewBinding {
  /**
   * This is the same view bind received, kept so getRoot can return it. It is typed LinearLayout
   * by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView countryflagImv;

  @NonNull
  public final ImageButton incresefontBtn;

  @NonNull
  public final LinearLayout layouVideoSelect;

  @NonNull
  public final RelativeLayout relativeTopBar;

  /**
   * These three text fields are typed AppCompatTextView, while tvTitle and txtdate are plain
   * TextView. Code that reads them gets whichever type is declared here.
   */
  @NonNull
  public final AppCompatTextView textViewLocationTitle;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  @NonNull
  public final AppCompatTextView textViewVideoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final AppCompatTextView txttype;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * This is ExoPlayer's PlayerView. The binding only holds a reference to it, and a player must be
   * attached to it elsewhere before video shows.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ProgressBar videoprogressBar;

  @NonNull
  public final ImageView windowstitle;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order must match the call
   * in bind one for one, because several parameters share a type and a swap would still compile.
   */
  private ActivitySingleVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageView countryflagImv, @NonNull ImageButton incresefontBtn,
      @NonNull LinearLayout layouVideoSelect, @NonNull RelativeLayout relativeTopBar,
      @NonNull AppCompatTextView textViewLocationTitle,
      @NonNull AppCompatTextView textViewVideoDescription,
      @NonNull AppCompatTextView textViewVideoTitle, @NonNull TextView tvTitle,
      @NonNull TextView txtdate, @NonNull AppCompatTextView txttype,
      @NonNull ConstraintLayout videoLayout, @NonNull PlayerView videoView,
      @NonNull ProgressBar videoprogressBar, @NonNull ImageView windowstitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.countryflagImv = countryflagImv;
    this.incresefontBtn = incresefontBtn;
    this.layouVideoSelect = layouVideoSelect;
    this.relativeTopBar = relativeTopBar;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
    this.tvTitle = tvTitle;
    this.txtdate = txtdate;
    this.txttype = txttype;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.videoprogressBar = videoprogressBar;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. No parent is given, so the caller attaches getRoot itself and the root's
    // layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind needs in
    // order to search its children. The manual addView then performs the attachment. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Lookups run from backBtn down to windowstitle in this order, and id is overwritten just
    // before each one. When a lookup returns null, the break leaves id at that view's ID and skips
    // every later lookup.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.countryflag_imv;
      ImageView countryflagImv = ViewBindings.findChildViewById(rootView, id);
      if (countryflagImv == null) {
        break missingId;
      }

      id = R.id.incresefontBtn;
      ImageButton incresefontBtn = ViewBindings.findChildViewById(rootView, id);
      if (incresefontBtn == null) {
        break missingId;
      }

      id = R.id.layou_video_select;
      LinearLayout layouVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (layouVideoSelect == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.text_view_location_title;
      AppCompatTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      id = R.id.text_view_video_description;
      AppCompatTextView textViewVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoDescription == null) {
        break missingId;
      }

      id = R.id.text_view_video_title;
      AppCompatTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txttype;
      AppCompatTextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The generic lookup takes its result type from the variable. If the view with this ID were
      // not a PlayerView, the implicit cast would throw ClassCastException here rather than return
      // null.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoprogressBar;
      ProgressBar videoprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoprogressBar == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      ImageView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The root itself is cast to
      // LinearLayout, which throws ClassCastException for any other root class.
      return new ActivitySingleVideoBinding((LinearLayout) rootView, backBtn, countryflagImv,
          incresefontBtn, layouVideoSelect, relativeTopBar, textViewLocationTitle,
          textViewVideoDescription, textViewVideoTitle, tvTitle, txtdate, txttype, videoLayout,
          videoView, videoprogressBar, windowstitle);
    }
    // Runs only after a break. For example, if txtdate were missing, the message would name
    // com.obdebex.africa24tvtt:id/txtdate, and the video views after it would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
