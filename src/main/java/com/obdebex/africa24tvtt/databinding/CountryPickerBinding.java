package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

/**
 * The type Country picker binding.
 */
public final class CountryPickerBinding implements ViewBinding {
  /**
   * Root of the picker layout, holding the list and the search field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Country code picker listview.
   */
  @NonNull
  public final ListView countryCodePickerListview;

  /**
   * The Country code picker search.
   */
  @NonNull
  public final EditText countryCodePickerSearch;

  /**
   * Private, so instances come only from bind with both child views present.
   */
  private CountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView countryCodePickerListview, @NonNull EditText countryCodePickerSearch) {
    this.rootView = rootView;
    this.countryCodePickerListview = countryCodePickerListview;
    this.countryCodePickerSearch = countryCodePickerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate country picker binding.
   *
   * @param inflater the inflater
   * @return the country picker binding
   */
  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate country picker binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the country picker binding
   */
  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens separately below.
    View root = inflater.inflate(R.layout.country_picker, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind country picker binding.
   *
   * @param rootView the root view
   * @return the country picker binding
   */
  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by name.
    int id;
    // The list is checked before the search field, so if both are missing, the list's id is
    // reported.
    missingId: {
      id = R.id.country_code_picker_listview;
      ListView countryCodePickerListview = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerListview == null) {
        break missingId;
      }

      id = R.id.country_code_picker_search;
      EditText countryCodePickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CountryPickerBinding((LinearLayout) rootView, countryCodePickerListview,
          countryCodePickerSearch);
    }
    // id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
