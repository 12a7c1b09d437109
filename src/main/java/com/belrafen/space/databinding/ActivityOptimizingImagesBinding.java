/*
 * Binds the activity_optimizing_images layout in the same way. inflate builds the layout, attaches
 * it to the parent if asked, and calls bind. bind looks up an AdView, a RecyclerView and a
 * RelativeLayout by id, in that order, then passes them and the LinearLayout root to the private
 * constructor. The first missing view stops bind with an exception naming its id.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;
import com.google.android.gms.ads.AdView;

public final class ActivityOptimizingImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewOptimizing;

  @NonNull
  public final RecyclerView fileManagerRecyclerView;

  /**
   * A RelativeLayout found below the root; it is a different view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContent;

  private ActivityOptimizingImagesBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewOptimizing, @NonNull RecyclerView fileManagerRecyclerView,
      @NonNull RelativeLayout mainContent) {
    this.rootView = rootView;
    this.adViewOptimizing = adViewOptimizing;
    this.fileManagerRecyclerView = fileManagerRecyclerView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptimizingImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptimizingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the inflater never attaches; addView below does, and only when
    // parent is non-null.
    View root = inflater.inflate(R.layout.activity_optimizing_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptimizingImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break skips the return and falls to the throw, with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.adViewOptimizing;
      AdView adViewOptimizing = ViewBindings.findChildViewById(rootView, id);
      if (adViewOptimizing == null) {
        break missingId;
      }

      id = R.id.fileManagerRecyclerView;
      RecyclerView fileManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityOptimizingImagesBinding((LinearLayout) rootView, adViewOptimizing,
          fileManagerRecyclerView, mainContent);
    }
    // For example, if mainContent is absent, the message ends in id/mainContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
