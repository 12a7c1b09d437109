/*
 * Wraps the folder cell layout so callers reach its checkbox, three text views, icon and inner row
 * through typed fields instead of repeated lookups. Both inflate methods build the layout and then
 * hand its root to bind, which can also be called on its own with a root that already exists, such
 * as a recycled row. bind looks up each required child in a fixed order and throws as soon as one
 * is absent, so any instance it returns holds a non-null view in every field.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;

public final class CellFileManagerForFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself rather than a child
   * lookup to fill this field.
   */
  @NonNull
  public final LinearLayout appCell;

  @NonNull
  public final AppCompatCheckBox checkBoxFolder;

  @NonNull
  public final TextView folderDate;

  @NonNull
  public final TextView folderItems;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView folderTypeIcon;

  @NonNull
  public final LinearLayout forFile;

  private CellFileManagerForFolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appCell, @NonNull AppCompatCheckBox checkBoxFolder,
      @NonNull TextView folderDate, @NonNull TextView folderItems, @NonNull TextView folderName,
      @NonNull ImageView folderTypeIcon, @NonNull LinearLayout forFile) {
    this.rootView = rootView;
    this.appCell = appCell;
    this.checkBoxFolder = checkBoxFolder;
    this.folderDate = folderDate;
    this.folderItems = folderItems;
    this.folderName = folderName;
    this.folderTypeIcon = folderTypeIcon;
    this.forFile = forFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileManagerForFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileManagerForFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can produce matching layout params, while
    // attaching is done separately below; passing attachToParent as true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.cell_file_manager_for_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileManagerForFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout appCell = (LinearLayout) rootView;

      // id is assigned before each lookup so that, after any break, it still holds the id that was
      // just searched for and not found.
      id = R.id.checkBoxFolder;
      AppCompatCheckBox checkBoxFolder = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFolder == null) {
        break missingId;
      }

      id = R.id.folderDate;
      TextView folderDate = ViewBindings.findChildViewById(rootView, id);
      if (folderDate == null) {
        break missingId;
      }

      id = R.id.folderItems;
      TextView folderItems = ViewBindings.findChildViewById(rootView, id);
      if (folderItems == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folderTypeIcon;
      ImageView folderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderTypeIcon == null) {
        break missingId;
      }

      id = R.id.forFile;
      LinearLayout forFile = ViewBindings.findChildViewById(rootView, id);
      if (forFile == null) {
        break missingId;
      }

      return new CellFileManagerForFolderBinding((LinearLayout) rootView, appCell, checkBoxFolder,
          folderDate, folderItems, folderName, folderTypeIcon, forFile);
    }
    // For example, if checkBoxFolder is found but folderDate is not, the block exits with id equal
    // to R.id.folderDate, and the message carries that resource name; only the first missing view
    // in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
