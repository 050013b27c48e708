/*
 * Binds the search-results layout. It inflates the layout, finds the back button, results
 * container, top bar, results list and title text by ID, and holds them as typed fields next to
 * the LinearLayout root. Both inflate overloads end in bind, and bind is the only path that builds
 * an instance, so every field is non-null once a binding exists.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ActivitySearchResultsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. Its type is LinearLayout because bind casts the root view
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout layoutResults;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView resultsTitleText;

  private ActivitySearchResultsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout layoutResults, @NonNull RelativeLayout relativeTopBar,
      @NonNull RecyclerView resultsList, @NonNull TextView resultsTitleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.layoutResults = layoutResults;
    this.relativeTopBar = relativeTopBar;
    this.resultsList = resultsList;
    this.resultsTitleText = resultsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated root rather than the parent. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if backBtn is found but layout_results is not, the message ends with
    // com.obdebex.africa24tvtt:id/layout_results.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.layout_results;
      LinearLayout layoutResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutResults == null) {
        break missingId;
      }

      id = R.id.relative_top_bar;
      RelativeLayout relativeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopBar == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.results_title_text;
      TextView resultsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySearchResultsBinding((LinearLayout) rootView, backBtn, layoutResults,
          relativeTopBar, resultsList, resultsTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
