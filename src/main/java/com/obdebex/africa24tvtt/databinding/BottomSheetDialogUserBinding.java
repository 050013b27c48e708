/*
 * Binds the bottom_sheet_dialog_user layout to typed references: the LinearLayout root plus two
 * buttons, btnclose and btnnurseregistry. inflate produces the view tree and passes its root to
 * bind, which must succeed before any field is read. bind checks btnclose first, then
 * btnnurseregistry, and throws for the first one that is absent.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

@SuppressWarnings("all")
public final class BottomSheetDialogUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnclose;

  @NonNull
  public final Button btnnurseregistry;

  private BottomSheetDialogUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnclose,
      @NonNull Button btnnurseregistry) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.btnnurseregistry = btnnurseregistry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent layout params during inflation.
    // Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btnclose;
      Button btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btnnurseregistry;
      Button btnnurseregistry = ViewBindings.findChildViewById(rootView, id);
      if (btnnurseregistry == null) {
        break missingId;
      }

      return new BottomSheetDialogUserBinding((LinearLayout) rootView, btnclose, btnnurseregistry);
    }
    // For example, if only btnnurseregistry is absent, id still holds its value here and the
    // message ends with id/btnnurseregistry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
