/*
 * Gives typed access to the twenty views of the activity_event_details layout, so callers reach
 * each one through a field instead of repeated id lookups. An instance comes from either inflate
 * overload, which inflates the layout and passes the new tree to bind, or from calling bind
 * directly on a tree the caller already has. bind looks up every view beneath the root in a fixed
 * order and calls the private constructor only when all of them were found. Each public field is
 * therefore non-null and never changes for the life of the object. The class holds view references
 * only: it sets no text, listeners or adapters.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * Implementing ViewBinding lets code that handles bindings in general ask any of them for its
 * top-level view through getRoot.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout countryRly;

  @NonNull
  public final ImageView countryflagImv;

  /**
   * Only the view is held; no adapter or layout manager is attached here, and a RecyclerView shows
   * no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView eventDataRecyclerView;

  @NonNull
  public final ProgressBar imageLoadingProgress;

  @NonNull
  public final ImageView imgtitle;

  @NonNull
  public final ImageView ivEventFlyer;

  @NonNull
  public final FrameLayout layoutFlyer;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnddate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvFullDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtmail;

  @NonNull
  public final TextView txtorganizateur;

  @NonNull
  public final TextView txtphonenumber;

  @NonNull
  public final TextView txtrecy;

  @NonNull
  public final TextView txtweblink;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given,
   * with no checks, and relies on bind having already rejected every missing view.
   */
  private ActivityEventDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout countryRly, @NonNull ImageView countryflagImv,
      @NonNull RecyclerView eventDataRecyclerView, @NonNull ProgressBar imageLoadingProgress,
      @NonNull ImageView imgtitle, @NonNull ImageView ivEventFlyer,
      @NonNull FrameLayout layoutFlyer, @NonNull RelativeLayout relativeTopBar,
      @NonNull TextView tvDescription, @NonNull TextView tvEnddate, @NonNull TextView tvEventName,
      @NonNull TextView tvFullDate, @NonNull TextView tvLocation, @NonNull TextView tvTitle,
      @NonNull TextView txtmail, @NonNull TextView txtorganizateur, @NonNull TextView txtphonenumber,
      @NonNull TextView txtrecy, @NonNull TextView txtweblink) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.countryRly = countryRly;
    this.countryflagImv = countryflagImv;
    this.eventDataRecyclerView = eventDataRecyclerView;
    this.imageLoadingProgress = imageLoadingProgress;
    this.imgtitle = imgtitle;
    this.ivEventFlyer = ivEventFlyer;
    this.layoutFlyer = layoutFlyer;
    this.relativeTopBar = relativeTopBar;
    this.tvDescription = tvDescription;
    this.tvEnddate = tvEnddate;
    this.tvEventName = tvEventName;
    this.tvFullDate = tvFullDate;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.txtmail = txtmail;
    this.txtorganizateur = txtorganizateur;
    this.txtphonenumber = txtphonenumber;
    this.txtrecy = txtrecy;
    this.txtweblink = txtweblink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_width and layout_height attributes are not turned
    // into LayoutParams, and the returned tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asked for it, so the returned view is the
    // layout's own root rather than parent. Parent is still passed so the root's layout attributes
    // become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    // Attaches by hand after inflation; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so it gives the same result whether or not root was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order written below, and views after the first gap are never looked up.
    // For example, if both tv_enddate and txtmail are absent, the exception names tv_enddate
    // because it is checked earlier.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById returns null when no view beneath rootView has the id. If a view with
      // this id exists but is not an ImageButton, the assignment fails with ClassCastException
      // instead of reaching the missing-view path.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.country_rly;
      LinearLayout countryRly = ViewBindings.findChildViewById(rootView, id);
      if (countryRly == null) {
        break missingId;
      }

      id = R.id.countryflag_imv;
      ImageView countryflagImv = ViewBindings.findChildViewById(rootView, id);
      if (countryflagImv == null) {
        break missingId;
      }

      id = R.id.eventDataRecyclerView;
      RecyclerView eventDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_loading_progress;
      ProgressBar imageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.imgtitle;
      ImageView imgtitle = ViewBindings.findChildViewById(rootView, id);
      if (imgtitle == null) {
        break missingId;
      }

      id = R.id.iv_event_flyer;
      ImageView ivEventFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ivEventFlyer == null) {
        break missingId;
      }

      id = R.id.layout_flyer;
      FrameLayout layoutFlyer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlyer == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_enddate;
      TextView tvEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddate == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_full_date;
      TextView tvFullDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtmail;
      TextView txtmail = ViewBindings.findChildViewById(rootView, id);
      if (txtmail == null) {
        break missingId;
      }

      id = R.id.txtorganizateur;
      TextView txtorganizateur = ViewBindings.findChildViewById(rootView, id);
      if (txtorganizateur == null) {
        break missingId;
      }

      id = R.id.txtphonenumber;
      TextView txtphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (txtphonenumber == null) {
        break missingId;
      }

      id = R.id.txtrecy;
      TextView txtrecy = ViewBindings.findChildViewById(rootView, id);
      if (txtrecy == null) {
        break missingId;
      }

      id = R.id.txtweblink;
      TextView txtweblink = ViewBindings.findChildViewById(rootView, id);
      if (txtweblink == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast then requires the layout's top
      // element to be a LinearLayout, or it throws ClassCastException.
      return new ActivityEventDetailsBinding((LinearLayout) rootView, backBtn, countryRly,
          countryflagImv, eventDataRecyclerView, imageLoadingProgress, imgtitle, ivEventFlyer,
          layoutFlyer, relativeTopBar, tvDescription, tvEnddate, tvEventName, tvFullDate,
          tvLocation, tvTitle, txtmail, txtorganizateur, txtphonenumber, txtrecy, txtweblink);
    }
    // Turns the int id into its package:type/entry name, for example
    // "com.obdebex.africa24tvtt:id/tv_enddate", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so a layout missing any required view makes them throw
    // this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
