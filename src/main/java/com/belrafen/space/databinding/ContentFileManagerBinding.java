/*
 * Binds the file manager content layout, which holds only its ConstraintLayout root and no child
 * fields. The inflate overloads create the layout and pass the root to bind, which checks it and
 * wraps it.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrafen.space.R;

public final class ContentFileManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentFileManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent throws at addView; the parent is otherwise used only for layout
    // params.
    View root = inflater.inflate(R.layout.content_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFileManagerBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference the root, this check is the only thing stopping a null
    // root from being stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentFileManagerBinding((ConstraintLayout) rootView);
  }
}
