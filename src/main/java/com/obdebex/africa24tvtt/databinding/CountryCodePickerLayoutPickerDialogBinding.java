package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * The type Country code picker layout picker dialog binding.
 */
public final class CountryCodePickerLayoutPickerDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout. It is exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Back btn.
   */
  @NonNull
  public final ImageButton backBtn;

  /**
   * The Country dialog lv.
   */
  @NonNull
  public final ListView countryDialogLv;

  /**
   * The Dialog rly.
   */
  @NonNull
  public final RelativeLayout dialogRly;

  /**
   * The No result tv.
   */
  @NonNull
  public final TextView noResultTv;

  /**
   * The Relative top bar.
   */
  @NonNull
  public final RelativeLayout relativeTopBar;

  /**
   * The Search edt.
   */
  @NonNull
  public final EditText searchEdt;

  /**
   * The Title tv.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * The Windowstitle.
   */
  @NonNull
  public final TextView windowstitle;

  /**
   * Private, so instances come only from bind, after all eight views have been found.
   */
  private CountryCodePickerLayoutPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ListView countryDialogLv,
      @NonNull RelativeLayout dialogRly, @NonNull TextView noResultTv,
      @NonNull RelativeLayout relativeTopBar, @NonNull EditText searchEdt,
      @NonNull TextView titleTv, @NonNull TextView windowstitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.countryDialogLv = countryDialogLv;
    this.dialogRly = dialogRly;
    this.noResultTv = noResultTv;
    this.relativeTopBar = relativeTopBar;
    this.searchEdt = searchEdt;
    this.titleTv = titleTv;
    this.windowstitle = windowstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate country code picker layout picker dialog binding.
   *
   * @param inflater the inflater
   * @return the country code picker layout picker dialog binding
   */
  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the layout_ attributes of the root element.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate country code picker layout picker dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the country code picker layout picker dialog binding
   */
  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is decided below, so the returned
    // view is never attached twice.
    View root = inflater.inflate(R.layout.country_code_picker_layout_picker_dialog, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind country code picker layout picker dialog binding.
   *
   * @param rootView the root view
   * @return the country code picker layout picker dialog binding
   */
  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by name.
    int id;
    // The first view that cannot be found ends the block. The lookups after it do not run, and the
    // exception below names that first id.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.country_dialog_lv;
      ListView countryDialogLv = ViewBindings.findChildViewById(rootView, id);
      if (countryDialogLv == null) {
        break missingId;
      }

      id = R.id.dialog_rly;
      RelativeLayout dialogRly = ViewBindings.findChildViewById(rootView, id);
      if (dialogRly == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.windowstitle;
      TextView windowstitle = ViewBindings.findChildViewById(rootView, id);
      if (windowstitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all lookups have succeeded.
      return new CountryCodePickerLayoutPickerDialogBinding((LinearLayout) rootView, backBtn,
          countryDialogLv, dialogRly, noResultTv, relativeTopBar, searchEdt, titleTv, windowstitle);
    }
    // getResourceName turns the failed id into its full resource name, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
