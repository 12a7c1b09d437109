/*
 * Binds the scanner cell layout, whose root is a LinearLayout with one required child view. Both
 * inflate overloads create the layout and pass its root to bind, and bind throws a
 * NullPointerException naming the child's id if that child is absent.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;

public final class CellScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind with the root view itself, not with a child.
   */
  @NonNull
  public final LinearLayout appCell;

  @NonNull
  public final View cellView;

  private CellScannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appCell,
      @NonNull View cellView) {
    this.rootView = rootView;
    this.appCell = appCell;
    this.cellView = cellView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.cell_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellScannerBinding bind(@NonNull View rootView) {
    LinearLayout appCell = (LinearLayout) rootView;

    // With only one required child, a single check replaces the labeled block used for cells with
    // several lookups.
    View cellView = ViewBindings.findChildViewById(rootView, R.id.cellView);
    if (cellView == null) {
      // The message reports the resource name of the one id this binding requires.
      String missingId = rootView.getResources().getResourceName(R.id.cellView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellScannerBinding((LinearLayout) rootView, appCell, cellView);
  }
}
