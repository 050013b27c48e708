package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * The type Country code picker item country binding.
 */
public final class CountryCodePickerItemCountryBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is private and exposed only through getRoot, so callers always
   * get the whole row.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Code tv.
   */
  @NonNull
  public final TextView codeTv;

  /**
   * The Country name tv.
   */
  @NonNull
  public final TextView countryNameTv;

  /**
   * The Flag holder lly.
   */
  @NonNull
  public final LinearLayout flagHolderLly;

  /**
   * The Flag imv.
   */
  @NonNull
  public final ImageView flagImv;

  /**
   * The Item country rly.
   */
  @NonNull
  public final RelativeLayout itemCountryRly;

  /**
   * The Preference divider view.
   */
  @NonNull
  public final View preferenceDividerView;

  /**
   * Private, so instances come only from bind, which has already checked every view; no field is
   * ever null.
   */
  private CountryCodePickerItemCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView countryNameTv,
      @NonNull LinearLayout flagHolderLly, @NonNull ImageView flagImv,
      @NonNull RelativeLayout itemCountryRly, @NonNull View preferenceDividerView) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.countryNameTv = countryNameTv;
    this.flagHolderLly = flagHolderLly;
    this.flagImv = flagImv;
    this.itemCountryRly = itemCountryRly;
    this.preferenceDividerView = preferenceDividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate country code picker item country binding.
   *
   * @param inflater the inflater
   * @return the country code picker item country binding
   */
  @NonNull
  public static CountryCodePickerItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have nothing to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate country code picker item country binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the country code picker item country binding
   */
  @NonNull
  public static CountryCodePickerItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. Attaching is done below instead.
    View root = inflater.inflate(R.layout.country_code_picker_item_country, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind country code picker item country binding.
   *
   * @param rootView the root view
   * @return the country code picker item country binding
   */
  @NonNull
  public static CountryCodePickerItemCountryBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by name.
    int id;
    // Views are checked in this order. Only the first missing one is reported, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.country_name_tv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.flag_holder_lly;
      LinearLayout flagHolderLly = ViewBindings.findChildViewById(rootView, id);
      if (flagHolderLly == null) {
        break missingId;
      }

      id = R.id.flag_imv;
      ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      // The item container is the root itself, so it is taken by cast rather than looked up,
      // because findChildViewById searches only below the root. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout itemCountryRly = (RelativeLayout) rootView;

      id = R.id.preference_divider_view;
      View preferenceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDividerView == null) {
        break missingId;
      }

      return new CountryCodePickerItemCountryBinding((RelativeLayout) rootView, codeTv,
          countryNameTv, flagHolderLly, flagImv, itemCountryRly, preferenceDividerView);
    }
    // id still holds the lookup that failed, because the cast above does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
