/*
 * Binds the settings screen's layout to twelve typed views. These are two check boxes, the rows
 * that hold them and a set of tappable LinearLayout rows, plus the quality row and its text.
 * inflate builds the tree from setting_fragment and passes it to bind, which checks each id in
 * turn and throws at the first one not found. A returned binding therefore has every field filled.
 * getRoot gives the LinearLayout the screen displays.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkloadvideo;

  @NonNull
  public final CheckBox checknotification;

  @NonNull
  public final LinearLayout layoutabout;

  @NonNull
  public final LinearLayout layoutnote;

  /**
   * Declared as RelativeLayout, unlike the LinearLayout rows, so the layout must use that exact
   * class under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutnotification;

  @NonNull
  public final LinearLayout layoutprofil;

  @NonNull
  public final LinearLayout layoutredac;

  /**
   * Also a RelativeLayout; the same type rule as layoutnotification applies.
   */
  @NonNull
  public final RelativeLayout layoutrloadvideo;

  @NonNull
  public final LinearLayout layoutshare;

  @NonNull
  public final LinearLayout layoutsupport;

  @NonNull
  public final LinearLayout quality;

  @NonNull
  public final TextView txtquality;

  /**
   * Reached only from bind once all twelve lookups are non-null; the argument order here must
   * match the order bind passes them.
   */
  private SettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkloadvideo, @NonNull CheckBox checknotification,
      @NonNull LinearLayout layoutabout, @NonNull LinearLayout layoutnote,
      @NonNull RelativeLayout layoutnotification, @NonNull LinearLayout layoutprofil,
      @NonNull LinearLayout layoutredac, @NonNull RelativeLayout layoutrloadvideo,
      @NonNull LinearLayout layoutshare, @NonNull LinearLayout layoutsupport,
      @NonNull LinearLayout quality, @NonNull TextView txtquality) {
    this.rootView = rootView;
    this.checkloadvideo = checkloadvideo;
    this.checknotification = checknotification;
    this.layoutabout = layoutabout;
    this.layoutnote = layoutnote;
    this.layoutnotification = layoutnotification;
    this.layoutprofil = layoutprofil;
    this.layoutredac = layoutredac;
    this.layoutrloadvideo = layoutrloadvideo;
    this.layoutshare = layoutshare;
    this.layoutsupport = layoutsupport;
    this.quality = quality;
    this.txtquality = txtquality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a parent until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView below. attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this fixed order, so if both check boxes are absent the message names
      // checkloadvideo, never checknotification.
      id = R.id.checkloadvideo;
      CheckBox checkloadvideo = ViewBindings.findChildViewById(rootView, id);
      if (checkloadvideo == null) {
        break missingId;
      }

      id = R.id.checknotification;
      CheckBox checknotification = ViewBindings.findChildViewById(rootView, id);
      if (checknotification == null) {
        break missingId;
      }

      id = R.id.layoutabout;
      LinearLayout layoutabout = ViewBindings.findChildViewById(rootView, id);
      if (layoutabout == null) {
        break missingId;
      }

      id = R.id.layoutnote;
      LinearLayout layoutnote = ViewBindings.findChildViewById(rootView, id);
      if (layoutnote == null) {
        break missingId;
      }

      id = R.id.layoutnotification;
      // findChildViewById returns whatever view carries the id, cast to the declared type, so a
      // LinearLayout here would throw ClassCastException rather than reach the null check.
      RelativeLayout layoutnotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutnotification == null) {
        break missingId;
      }

      id = R.id.layoutprofil;
      LinearLayout layoutprofil = ViewBindings.findChildViewById(rootView, id);
      if (layoutprofil == null) {
        break missingId;
      }

      id = R.id.layoutredac;
      LinearLayout layoutredac = ViewBindings.findChildViewById(rootView, id);
      if (layoutredac == null) {
        break missingId;
      }

      id = R.id.layoutrloadvideo;
      RelativeLayout layoutrloadvideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutrloadvideo == null) {
        break missingId;
      }

      id = R.id.layoutshare;
      LinearLayout layoutshare = ViewBindings.findChildViewById(rootView, id);
      if (layoutshare == null) {
        break missingId;
      }

      id = R.id.layoutsupport;
      LinearLayout layoutsupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutsupport == null) {
        break missingId;
      }

      id = R.id.quality;
      LinearLayout quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.txtquality;
      TextView txtquality = ViewBindings.findChildViewById(rootView, id);
      if (txtquality == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a LinearLayout passes all twelve
      // lookups and then throws ClassCastException.
      return new SettingFragmentBinding((LinearLayout) rootView, checkloadvideo, checknotification,
          layoutabout, layoutnote, layoutnotification, layoutprofil, layoutredac,
          layoutrloadvideo, layoutshare, layoutsupport, quality, txtquality);
    }
    // id holds the failing lookup; getResourceName returns it as package:id/entry, such as one
    // ending in id/txtquality if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
