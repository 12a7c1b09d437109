/*
 * Holds typed references to the views of the image optimizing cell: date, name, optimized-state
 * and size text, a type icon and an inner row. Inflating goes through bind, which resolves all six
 * children by id under the root and either returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not resolve. Callers that recycle rows can
 * skip inflating and call bind directly on an existing root.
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

public final class CellOptimizingImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up as a child; bind fills it with the root view, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout appCell;

  @NonNull
  public final TextView fileDate;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileOptimized;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final LinearLayout forFile;

  private CellOptimizingImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appCell, @NonNull TextView fileDate, @NonNull TextView fileName,
      @NonNull TextView fileOptimized, @NonNull TextView fileSize,
      @NonNull ImageView fileTypeIcon, @NonNull LinearLayout forFile) {
    this.rootView = rootView;
    this.appCell = appCell;
    this.fileDate = fileDate;
    this.fileName = fileName;
    this.fileOptimized = fileOptimized;
    this.fileSize = fileSize;
    this.fileTypeIcon = fileTypeIcon;
    this.forFile = forFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOptimizingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOptimizingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for that parent even though the
    // view is not attached here; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_optimizing_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOptimizingImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any class other than LinearLayout makes this cast throw before any child is
      // searched.
      LinearLayout appCell = (LinearLayout) rootView;

      // Each lookup first stores its id in the shared id variable, which is what the error path
      // after the labeled block reads.
      id = R.id.fileDate;
      TextView fileDate = ViewBindings.findChildViewById(rootView, id);
      if (fileDate == null) {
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

      id = R.id.forFile;
      LinearLayout forFile = ViewBindings.findChildViewById(rootView, id);
      if (forFile == null) {
        break missingId;
      }

      return new CellOptimizingImageBinding((LinearLayout) rootView, appCell, fileDate, fileName,
          fileOptimized, fileSize, fileTypeIcon, forFile);
    }
    // Reached only through a break, when id names the child that was not found; with fileDate and
    // fileName present but fileOptimized absent, the message names fileOptimized and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
