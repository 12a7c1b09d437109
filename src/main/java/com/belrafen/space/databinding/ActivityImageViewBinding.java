/*
 * Holds a typed reference to the single ZoomageView in the activity_image_view layout, whose
 * ConstraintLayout root is returned by getRoot; inflate builds the tree and passes it to bind,
 * which either finds that view or throws.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;

/**
 * An immutable representation of layout {@code activity_image_view.xml}.
 */
public final class ActivityImageViewBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout, so bind must be given a ConstraintLayout or its cast
     * fails.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Always non-null, because bind throws instead of constructing the binding when this view is
     * not found.
     */
    @NonNull
    public final com.jsibbold.zoomage.ZoomageView zoomableImageView;

    private ActivityImageViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                     @NonNull com.jsibbold.zoomage.ZoomageView zoomableImageView) {
        this.rootView = rootView;
        this.zoomableImageView = zoomableImageView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_image_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        // The block's only exit without returning is the break, so the code after it runs just
        // when the lookup fails.
        missingId: {
            id = R.id.zoomableImageView;
            com.jsibbold.zoomage.ZoomageView zoomableImageView = ViewBindings.findChildViewById(rootView, id);
            if (zoomableImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityImageViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    zoomableImageView);
        }
        // Turns the id into a package:type/entry name, so the message ends in
        // id/zoomableImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
