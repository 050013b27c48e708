/*
 * Binds the search screen's layout to nine typed child views. These are the text input and its
 * clear icon, the search container, the empty-content block, the results block with its title, the
 * top-searches label and list, and a further text view. inflate builds the tree from
 * search_fragment and passes it to bind, which looks each child up in a fixed order. bind throws
 * on the first absent one, so a returned binding always has every field set. The same LinearLayout
 * is handed back by getRoot for use as the screen's content view.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final LinearLayout emptySearchContent;

  @NonNull
  public final LinearLayout layoutResults;

  @NonNull
  public final TextView resultsTitleText;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchTextInput;

  @NonNull
  public final RecyclerView topSearchesList;

  @NonNull
  public final TextView topSearchesText;

  @NonNull
  public final TextView txtmess;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs the
   * NonNull marks on the fields.
   */
  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchIcon, @NonNull LinearLayout emptySearchContent,
      @NonNull LinearLayout layoutResults, @NonNull TextView resultsTitleText,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchTextInput,
      @NonNull RecyclerView topSearchesList, @NonNull TextView topSearchesText,
      @NonNull TextView txtmess) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.emptySearchContent = emptySearchContent;
    this.layoutResults = layoutResults;
    this.resultsTitleText = resultsTitleText;
    this.searchContainer = searchContainer;
    this.searchTextInput = searchTextInput;
    this.topSearchesList = topSearchesList;
    this.topSearchesText = topSearchesText;
    this.txtmess = txtmess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams from a parent until
    // some container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater. Passing true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first, starting with
      // clear_search_icon, appears in the exception.
      id = R.id.clear_search_icon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.empty_search_content;
      LinearLayout emptySearchContent = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchContent == null) {
        break missingId;
      }

      id = R.id.layout_results;
      LinearLayout layoutResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutResults == null) {
        break missingId;
      }

      id = R.id.results_title_text;
      TextView resultsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitleText == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_text_input;
      // The lookup is generic, so if the view under this id is not an EditText, the assignment
      // throws ClassCastException rather than reporting it missing.
      EditText searchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      id = R.id.top_searches_list;
      RecyclerView topSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (topSearchesList == null) {
        break missingId;
      }

      id = R.id.top_searches_text;
      TextView topSearchesText = ViewBindings.findChildViewById(rootView, id);
      if (topSearchesText == null) {
        break missingId;
      }

      id = R.id.txtmess;
      TextView txtmess = ViewBindings.findChildViewById(rootView, id);
      if (txtmess == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the nine lookups succeeding does not guarantee
      // that, and a different root type throws ClassCastException.
      return new SearchFragmentBinding((LinearLayout) rootView, clearSearchIcon, emptySearchContent,
          layoutResults, resultsTitleText, searchContainer, searchTextInput, topSearchesList,
          topSearchesText, txtmess);
    }
    // The failing id is converted to its package:id/entry resource name, for example one ending in
    // id/txtmess when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
