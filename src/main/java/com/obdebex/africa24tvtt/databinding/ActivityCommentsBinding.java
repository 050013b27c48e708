/*
 * Holds typed references to the seven views of the activity_comments layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each view by id in field order, then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ActivityCommentsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText commentField;

  @NonNull
  public final ImageView commentPostBtn;

  /**
   * footer and layoutheader are RelativeLayouts like the root, but bind finds them by id among the
   * root's descendants, not by type.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout layoutheader;

  @NonNull
  public final TextView numberCommentsTitle;

  @NonNull
  public final RecyclerView recyclerViewPostList;

  /**
   * Reached only from bind, once all seven lookups have returned non-null views.
   */
  private ActivityCommentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull EditText commentField, @NonNull ImageView commentPostBtn,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout layoutheader,
      @NonNull TextView numberCommentsTitle, @NonNull RecyclerView recyclerViewPostList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.commentField = commentField;
    this.commentPostBtn = commentPostBtn;
    this.footer = footer;
    this.layoutheader = layoutheader;
    this.numberCommentsTitle = numberCommentsTitle;
    this.recyclerViewPostList = recyclerViewPostList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form, with no parent and no attaching.
   */
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent.
    // Attaching, when requested, happens in the next step and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_comments; a root that is not a RelativeLayout fails the cast at
   * construction. If only recyclerViewPostList is absent, six lookups succeed and the exception
   * names recyclerViewPostList.
   */
  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.comment_field;
      EditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = R.id.comment_post_btn;
      ImageView commentPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentPostBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layoutheader;
      RelativeLayout layoutheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutheader == null) {
        break missingId;
      }

      id = R.id.number_comments_title;
      TextView numberCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberCommentsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewPostList;
      RecyclerView recyclerViewPostList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPostList == null) {
        break missingId;
      }

      return new ActivityCommentsBinding((RelativeLayout) rootView, btnClose, commentField,
          commentPostBtn, footer, layoutheader, numberCommentsTitle, recyclerViewPostList);
    }
    // id still holds the constant of the failed lookup, so its resource name identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
