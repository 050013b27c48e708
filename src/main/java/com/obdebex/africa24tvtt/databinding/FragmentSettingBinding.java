/*
 * Holds typed references to the 26 views of the fragment_setting layout under a ConstraintLayout
 * root: two CheckBoxes, ten LinearLayout and two RelativeLayout rows, and twelve text views. The
 * inflate overloads build the tree from R.layout.fragment_setting and pass its root to bind. bind
 * resolves every id in the order the fields are declared and builds the holder only when all of
 * them resolve; otherwise it throws a NullPointerException naming the first unresolved id. The
 * fields are public and final, so callers read them directly and they never change after
 * construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox so callers can use its checked state without a cast; the view found under
   * this id must be a CheckBox or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkfullscreen;

  @NonNull
  public final CheckBox checknotification;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout layoutabout;

  /**
   * One of only two RelativeLayout rows among the LinearLayout ones; the declared type has to
   * match the view inflated under this id, so changing the layout element or the field alone
   * breaks bind.
   */
  @NonNull
  public final RelativeLayout layoutfullscreen;

  @NonNull
  public final LinearLayout layoutinfinity;

  @NonNull
  public final LinearLayout layoutnote;

  @NonNull
  public final RelativeLayout layoutnotification;

  @NonNull
  public final LinearLayout layoutnotificationsetting;

  @NonNull
  public final LinearLayout layoutprofil;

  @NonNull
  public final LinearLayout layoutredac;

  @NonNull
  public final LinearLayout layoutshare;

  @NonNull
  public final LinearLayout layoutsupport;

  @NonNull
  public final LinearLayout quality;

  /**
   * The text fields are split between AppCompatTextView and plain TextView; each field's type must
   * be one the inflated view actually is, since bind casts the looked-up view to it.
   */
  @NonNull
  public final AppCompatTextView txtabout;

  @NonNull
  public final AppCompatTextView txtaccount;

  @NonNull
  public final AppCompatTextView txtinfinity;

  @NonNull
  public final TextView txtlanguage;

  @NonNull
  public final TextView txtlanguageselect;

  @NonNull
  public final AppCompatTextView txtnote;

  @NonNull
  public final AppCompatTextView txtnotification;

  @NonNull
  public final TextView txtquality;

  @NonNull
  public final AppCompatTextView txtredac;

  @NonNull
  public final AppCompatTextView txtshare;

  @NonNull
  public final AppCompatTextView txtsupport;

  @NonNull
  public final AppCompatTextView txtversion;

  /**
   * Private and reached only from bind with 27 views already checked for null; many parameters
   * share a type, so a swapped argument in the call in bind would still compile but wire fields to
   * the wrong views.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkfullscreen, @NonNull CheckBox checknotification,
      @NonNull LinearLayout language, @NonNull LinearLayout layoutabout,
      @NonNull RelativeLayout layoutfullscreen, @NonNull LinearLayout layoutinfinity,
      @NonNull LinearLayout layoutnote, @NonNull RelativeLayout layoutnotification,
      @NonNull LinearLayout layoutnotificationsetting, @NonNull LinearLayout layoutprofil,
      @NonNull LinearLayout layoutredac, @NonNull LinearLayout layoutshare,
      @NonNull LinearLayout layoutsupport, @NonNull LinearLayout quality,
      @NonNull AppCompatTextView txtabout, @NonNull AppCompatTextView txtaccount,
      @NonNull AppCompatTextView txtinfinity, @NonNull TextView txtlanguage,
      @NonNull TextView txtlanguageselect, @NonNull AppCompatTextView txtnote,
      @NonNull AppCompatTextView txtnotification, @NonNull TextView txtquality,
      @NonNull AppCompatTextView txtredac, @NonNull AppCompatTextView txtshare,
      @NonNull AppCompatTextView txtsupport, @NonNull AppCompatTextView txtversion) {
    this.rootView = rootView;
    this.checkfullscreen = checkfullscreen;
    this.checknotification = checknotification;
    this.language = language;
    this.layoutabout = layoutabout;
    this.layoutfullscreen = layoutfullscreen;
    this.layoutinfinity = layoutinfinity;
    this.layoutnote = layoutnote;
    this.layoutnotification = layoutnotification;
    this.layoutnotificationsetting = layoutnotificationsetting;
    this.layoutprofil = layoutprofil;
    this.layoutredac = layoutredac;
    this.layoutshare = layoutshare;
    this.layoutsupport = layoutsupport;
    this.quality = quality;
    this.txtabout = txtabout;
    this.txtaccount = txtaccount;
    this.txtinfinity = txtinfinity;
    this.txtlanguage = txtlanguage;
    this.txtlanguageselect = txtlanguageselect;
    this.txtnote = txtnote;
    this.txtnotification = txtnotification;
    this.txtquality = txtquality;
    this.txtredac = txtredac;
    this.txtshare = txtshare;
    this.txtsupport = txtsupport;
    this.txtversion = txtversion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, narrowed to ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns this layout's
    // root while the parent still supplies layout params; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, such as a view already inflated elsewhere, provided it is a
   * ConstraintLayout whose descendants carry all 26 ids.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the earliest in this
      // sequence is reported; if both language and txtversion are missing, id is R.id.language
      // when the block is left.
      id = R.id.checkfullscreen;
      // findChildViewById looks among rootView's children and their descendants, not at rootView
      // itself, and returns null when nothing matches.
      CheckBox checkfullscreen = ViewBindings.findChildViewById(rootView, id);
      if (checkfullscreen == null) {
        break missingId;
      }

      id = R.id.checknotification;
      CheckBox checknotification = ViewBindings.findChildViewById(rootView, id);
      if (checknotification == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.layoutabout;
      LinearLayout layoutabout = ViewBindings.findChildViewById(rootView, id);
      if (layoutabout == null) {
        break missingId;
      }

      id = R.id.layoutfullscreen;
      RelativeLayout layoutfullscreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutfullscreen == null) {
        break missingId;
      }

      id = R.id.layoutinfinity;
      LinearLayout layoutinfinity = ViewBindings.findChildViewById(rootView, id);
      if (layoutinfinity == null) {
        break missingId;
      }

      id = R.id.layoutnote;
      LinearLayout layoutnote = ViewBindings.findChildViewById(rootView, id);
      if (layoutnote == null) {
        break missingId;
      }

      id = R.id.layoutnotification;
      RelativeLayout layoutnotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutnotification == null) {
        break missingId;
      }

      id = R.id.layoutnotificationsetting;
      LinearLayout layoutnotificationsetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutnotificationsetting == null) {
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

      id = R.id.txtabout;
      AppCompatTextView txtabout = ViewBindings.findChildViewById(rootView, id);
      if (txtabout == null) {
        break missingId;
      }

      id = R.id.txtaccount;
      AppCompatTextView txtaccount = ViewBindings.findChildViewById(rootView, id);
      if (txtaccount == null) {
        break missingId;
      }

      id = R.id.txtinfinity;
      AppCompatTextView txtinfinity = ViewBindings.findChildViewById(rootView, id);
      if (txtinfinity == null) {
        break missingId;
      }

      id = R.id.txtlanguage;
      TextView txtlanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtlanguage == null) {
        break missingId;
      }

      id = R.id.txtlanguageselect;
      TextView txtlanguageselect = ViewBindings.findChildViewById(rootView, id);
      if (txtlanguageselect == null) {
        break missingId;
      }

      id = R.id.txtnote;
      AppCompatTextView txtnote = ViewBindings.findChildViewById(rootView, id);
      if (txtnote == null) {
        break missingId;
      }

      id = R.id.txtnotification;
      AppCompatTextView txtnotification = ViewBindings.findChildViewById(rootView, id);
      if (txtnotification == null) {
        break missingId;
      }

      id = R.id.txtquality;
      TextView txtquality = ViewBindings.findChildViewById(rootView, id);
      if (txtquality == null) {
        break missingId;
      }

      id = R.id.txtredac;
      AppCompatTextView txtredac = ViewBindings.findChildViewById(rootView, id);
      if (txtredac == null) {
        break missingId;
      }

      id = R.id.txtshare;
      AppCompatTextView txtshare = ViewBindings.findChildViewById(rootView, id);
      if (txtshare == null) {
        break missingId;
      }

      id = R.id.txtsupport;
      AppCompatTextView txtsupport = ViewBindings.findChildViewById(rootView, id);
      if (txtsupport == null) {
        break missingId;
      }

      id = R.id.txtversion;
      AppCompatTextView txtversion = ViewBindings.findChildViewById(rootView, id);
      if (txtversion == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast then throws ClassCastException if the
      // layout root is any type other than ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, checkfullscreen,
          checknotification, language, layoutabout, layoutfullscreen, layoutinfinity, layoutnote,
          layoutnotification, layoutnotificationsetting, layoutprofil, layoutredac, layoutshare,
          layoutsupport, quality, txtabout, txtaccount, txtinfinity, txtlanguage, txtlanguageselect,
          txtnote, txtnotification, txtquality, txtredac, txtshare, txtsupport, txtversion);
    }
    // getResourceName returns the qualified form, for example com.obdebex.africa24tvtt:id/txtversion
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lost an id fail at bind time
    // rather than when the missing field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
