/*
 * Binds the splash layout, whose root is a RelativeLayout. bind looks up eighteen child views by
 * ID, among them the language buttons and their images, a language-choice container, a start
 * section, a logo, a progress bar and several message texts. It takes the nineteenth view,
 * container, from the root itself rather than through a lookup. As with the other bindings, both
 * inflate overloads end in bind, and any missing ID aborts with a NullPointerException that names
 * it.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, not a LinearLayout. Both getRoot and the container field
   * point to this one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appIcon;

  @NonNull
  public final TextView btnEn;

  @NonNull
  public final TextView btnFr;

  /**
   * This is the same object as rootView, because bind assigns it from the root directly.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgen;

  @NonNull
  public final ImageView imgfr;

  @NonNull
  public final LinearLayout layoutBtnEn;

  @NonNull
  public final LinearLayout layoutBtnFr;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutchooselanguage;

  @NonNull
  public final RelativeLayout layoutstart;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout postBtn;

  @NonNull
  public final TextView posttxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtfirstmess;

  @NonNull
  public final TextView txtmess;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final TextView txtwelcome;

  /**
   * The private constructor takes twenty views in the exact order bind passes them. Many
   * parameters share the TextView or LinearLayout type, so a reordering would compile and silently
   * swap fields.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appIcon,
      @NonNull TextView btnEn, @NonNull TextView btnFr, @NonNull RelativeLayout container,
      @NonNull ImageView imgen, @NonNull ImageView imgfr, @NonNull LinearLayout layoutBtnEn,
      @NonNull LinearLayout layoutBtnFr, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutchooselanguage, @NonNull RelativeLayout layoutstart,
      @NonNull ImageView logo, @NonNull LinearLayout postBtn, @NonNull TextView posttxt,
      @NonNull ProgressBar progress, @NonNull TextView txtfirstmess, @NonNull TextView txtmess,
      @NonNull TextView txttitle, @NonNull TextView txtwelcome) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnEn = btnEn;
    this.btnFr = btnFr;
    this.container = container;
    this.imgen = imgen;
    this.imgfr = imgfr;
    this.layoutBtnEn = layoutBtnEn;
    this.layoutBtnFr = layoutBtnFr;
    this.layoutButton = layoutButton;
    this.layoutchooselanguage = layoutchooselanguage;
    this.layoutstart = layoutstart;
    this.logo = logo;
    this.postBtn = postBtn;
    this.posttxt = posttxt;
    this.progress = progress;
    this.txtfirstmess = txtfirstmess;
    this.txtmess = txtmess;
    this.txttitle = txttitle;
    this.txtwelcome = txtwelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must attach getRoot and the layout parameters are not
    // computed from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the layout's own root, which it casts to
    // RelativeLayout. addView attaches the view afterwards and needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is reassigned before each lookup, so a break carries the failing ID out of the block.
    // Lookup order decides which ID is reported when several are missing, starting from appIcon.
    missingId: {
      id = R.id.appIcon;
      TextView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btn_en;
      TextView btnEn = ViewBindings.findChildViewById(rootView, id);
      if (btnEn == null) {
        break missingId;
      }

      id = R.id.btn_fr;
      TextView btnFr = ViewBindings.findChildViewById(rootView, id);
      if (btnFr == null) {
        break missingId;
      }

      // No lookup and no null check here. The container is the root view, cast directly, and a
      // non-RelativeLayout root throws ClassCastException at this point before any later lookup
      // runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imgen;
      ImageView imgen = ViewBindings.findChildViewById(rootView, id);
      if (imgen == null) {
        break missingId;
      }

      id = R.id.imgfr;
      ImageView imgfr = ViewBindings.findChildViewById(rootView, id);
      if (imgfr == null) {
        break missingId;
      }

      id = R.id.layout_btn_en;
      LinearLayout layoutBtnEn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnEn == null) {
        break missingId;
      }

      id = R.id.layout_btn_fr;
      LinearLayout layoutBtnFr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFr == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutchooselanguage;
      LinearLayout layoutchooselanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutchooselanguage == null) {
        break missingId;
      }

      id = R.id.layoutstart;
      // layoutstart is the only looked-up child typed RelativeLayout. The other containers in this
      // layout are LinearLayout.
      RelativeLayout layoutstart = ViewBindings.findChildViewById(rootView, id);
      if (layoutstart == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.postBtn;
      LinearLayout postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.posttxt;
      TextView posttxt = ViewBindings.findChildViewById(rootView, id);
      if (posttxt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtfirstmess;
      TextView txtfirstmess = ViewBindings.findChildViewById(rootView, id);
      if (txtfirstmess == null) {
        break missingId;
      }

      id = R.id.txtmess;
      TextView txtmess = ViewBindings.findChildViewById(rootView, id);
      if (txtmess == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.txtwelcome;
      TextView txtwelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtwelcome == null) {
        break missingId;
      }

      // Reached once all eighteen lookups succeed. container and the first argument are the same
      // object cast twice.
      return new ActivitySplashBinding((RelativeLayout) rootView, appIcon, btnEn, btnFr, container,
          imgen, imgfr, layoutBtnEn, layoutBtnFr, layoutButton, layoutchooselanguage, layoutstart,
          logo, postBtn, posttxt, progress, txtfirstmess, txtmess, txttitle, txtwelcome);
    }
    // Reached only by a break. For example, a missing progress view gives a message ending in
    // com.obdebex.africa24tvtt:id/progress, and txtfirstmess and the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
