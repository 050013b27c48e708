/*
 * Wraps the bottom_sheet_dialog_registry layout. inflate builds the view tree and passes its root
 * to bind. bind looks up four required child views by id and stores them, with the LinearLayout
 * root, in one immutable object. Callers then use the public final fields and getRoot rather than
 * searching the tree. bind throws a NullPointerException naming the first id it cannot find, so a
 * layout that drops or renames one of these ids fails as soon as the binding is created.
 */
package com.obdebex.africa24tvtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdebex.africa24tvtt.R;

@SuppressWarnings("all")
public final class BottomSheetDialogRegistryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final Button btnconnect;

  @NonNull
  public final Button btnnurseregistry;

  @NonNull
  public final TextView txttile;

  private BottomSheetDialogRegistryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btncancel, @NonNull Button btnconnect, @NonNull Button btnnurseregistry,
      @NonNull TextView txttile) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnconnect = btnconnect;
    this.btnnurseregistry = btnnurseregistry;
    this.txttile = txttile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogRegistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attach is false so the
    // returned view is the layout root, not the parent; attaching is then done by hand. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_registry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogRegistryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnconnect;
      Button btnconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnconnect == null) {
        break missingId;
      }

      id = R.id.btnnurseregistry;
      Button btnnurseregistry = ViewBindings.findChildViewById(rootView, id);
      if (btnnurseregistry == null) {
        break missingId;
      }

      id = R.id.txttile;
      TextView txttile = ViewBindings.findChildViewById(rootView, id);
      if (txttile == null) {
        break missingId;
      }

      // This line is reached only after all four lookups found a view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSheetDialogRegistryBinding((LinearLayout) rootView, btncancel, btnconnect,
          btnnurseregistry, txttile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
