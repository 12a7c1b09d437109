/*
 * Binds the storage analysis file cell, exposing a background row, an origin icon and origin text
 * alongside the file's date, name, optimized-state and size text and a type icon. The inflate
 * overloads create the layout and delegate to bind, which also serves roots that already exist.
 * bind resolves eight children under the root in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that carries that id's resource name. A returned
 * instance therefore never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;

public final class CellStorageAnalyseFileManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout appCell;

  @NonNull
  public final LinearLayout bgFileType;

  @NonNull
  public final TextView fileDate;

  @NonNull
  public final TextView fileFromApp;

  @NonNull
  public final ImageView fileFromIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileOptimized;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView fileTypeIcon;

  private CellStorageAnalyseFileManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appCell, @NonNull LinearLayout bgFileType, @NonNull TextView fileDate,
      @NonNull TextView fileFromApp, @NonNull ImageView fileFromIcon,
      @NonNull TextView fileName, @NonNull TextView fileOptimized, @NonNull TextView fileSize,
      @NonNull ImageView fileTypeIcon) {
    this.rootView = rootView;
    this.appCell = appCell;
    this.bgFileType = bgFileType;
    this.fileDate = fileDate;
    this.fileFromApp = fileFromApp;
    this.fileFromIcon = fileFromIcon;
    this.fileName = fileName;
    this.fileOptimized = fileOptimized;
    this.fileSize = fileSize;
    this.fileTypeIcon = fileTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStorageAnalyseFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStorageAnalyseFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over so the inflater can create layout params suited to it; attaching
    // is left to the code below, which throws at addView if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.cell_storage_analyse_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStorageAnalyseFileManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown before any lookup.
      LinearLayout appCell = (LinearLayout) rootView;

      // Every lookup first writes its id into id, so a break leaves the id of the missing child
      // there for the error message.
      id = R.id.bgFileType;
      LinearLayout bgFileType = ViewBindings.findChildViewById(rootView, id);
      if (bgFileType == null) {
        break missingId;
      }

      id = R.id.fileDate;
      TextView fileDate = ViewBindings.findChildViewById(rootView, id);
      if (fileDate == null) {
        break missingId;
      }

      id = R.id.fileFromApp;
      TextView fileFromApp = ViewBindings.findChildViewById(rootView, id);
      if (fileFromApp == null) {
        break missingId;
      }

      id = R.id.fileFromIcon;
      ImageView fileFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileFromIcon == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileOptimized;
      TextView fileOptimized = ViewBindings.findChildViewById(rootView, id);
      if (fileOptimized == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.fileTypeIcon;
      ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      return new CellStorageAnalyseFileManagerBinding((LinearLayout) rootView, appCell, bgFileType,
          fileDate, fileFromApp, fileFromIcon, fileName, fileOptimized, fileSize, fileTypeIcon);
    }
    // For example, if bgFileType, fileDate and fileFromApp are found but fileFromIcon is not, id
    // equals R.id.fileFromIcon here and the remaining four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
