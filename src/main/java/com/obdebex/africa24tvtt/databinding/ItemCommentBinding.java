/*
 * Binds one item_comment view: a RelativeLayout root holding seven child views for the comment's
 * image slot, flag, user name block, content, date and details. Both inflate overloads forward to
 * bind, which resolves the seven ids in declaration order. bind throws a NullPointerException
 * naming the first id missing, so a returned binding has every field set.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a TextView, so the view with id comment_image in the layout must be a TextView or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView commentImage;

  @NonNull
  public final ImageView flagImv;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postDatetime;

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout's post_user_name view must
   * be of that type or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView postUserName;

  @NonNull
  public final LinearLayout txtDetails;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentImage,
      @NonNull ImageView flagImv, @NonNull LinearLayout layoutUserName,
      @NonNull TextView postContent, @NonNull TextView postDatetime,
      @NonNull AppCompatTextView postUserName, @NonNull LinearLayout txtDetails) {
    this.rootView = rootView;
    this.commentImage = commentImage;
    this.flagImv = flagImv;
    this.layoutUserName = layoutUserName;
    this.postContent = postContent;
    this.postDatetime = postDatetime;
    this.postUserName = postUserName;
    this.txtDetails = txtDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The order of the seven lookups decides which id is reported. For example, if post_datetime
    // and txt_details are both absent, the error names post_datetime, because it is checked fifth
    // and txt_details seventh.
    missingId: {
      id = R.id.comment_image;
      TextView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.flag_imv;
      ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_datetime;
      TextView postDatetime = ViewBindings.findChildViewById(rootView, id);
      if (postDatetime == null) {
        break missingId;
      }

      id = R.id.post_user_name;
      AppCompatTextView postUserName = ViewBindings.findChildViewById(rootView, id);
      if (postUserName == null) {
        break missingId;
      }

      id = R.id.txt_details;
      LinearLayout txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException after all seven lookups pass.
      return new ItemCommentBinding((RelativeLayout) rootView, commentImage, flagImv,
          layoutUserName, postContent, postDatetime, postUserName, txtDetails);
    }
    // id holds the value of the lookup that failed, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
