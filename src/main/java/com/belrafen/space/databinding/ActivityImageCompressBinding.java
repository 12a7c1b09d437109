/*
 * Holds typed references to the eleven child views of the activity_image_compress layout, whose
 * root is a LinearLayout. inflate inflates the layout, optionally adds it to a parent and passes
 * the root to bind. bind looks up each view by id and type in a fixed order and either builds a
 * binding holding all eleven or throws, naming the first id it could not find. Callers read the
 * public final fields and getRoot.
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
 * An immutable representation of layout {@code activity_image_compress.xml}.
 */
public final class ActivityImageCompressBinding implements ViewBinding {
    /**
     * Private and typed as the concrete LinearLayout, so getRoot returns it without a cast and
     * bind must cast its argument to match.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Non-null for the binding's lifetime, as are the other public fields, because bind only
     * constructs a binding once every lookup has returned a view.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adViewOptimizing;

    @NonNull
    public final android.widget.TextView btnClosePopupImageOptimizedSuccessfully;

    /**
     * A TextView here, while the field of the same name in the compress binding is a LinearLayout,
     * so code shared between the two screens cannot treat them as one type.
     */
    @NonNull
    public final android.widget.TextView btnSaveAndReplace;

    @NonNull
    public final android.widget.TextView exportSize;

    @NonNull
    public final android.widget.FrameLayout flAdplaceholder;

    /**
     * imageOptimizedView and imageOriginalView are distinct ImageView instances under separate
     * ids.
     */
    @NonNull
    public final android.widget.ImageView imageOptimizedView;

    @NonNull
    public final android.widget.ImageView imageOriginalView;

    @NonNull
    public final android.widget.TextView importSize;

    @NonNull
    public final android.widget.LinearLayout popupImageOptimizedSuccessfully;

    @NonNull
    public final android.widget.TextView showOptimized;

    @NonNull
    public final android.widget.TextView showOriginal;

    /**
     * Private, so every instance comes through bind with all twelve arguments already checked as
     * non-null.
     */
    private ActivityImageCompressBinding(@NonNull android.widget.LinearLayout rootView,
                                         @NonNull com.google.android.gms.ads.AdView adViewOptimizing,
                                         @NonNull android.widget.TextView btnClosePopupImageOptimizedSuccessfully,
                                         @NonNull android.widget.TextView btnSaveAndReplace,
                                         @NonNull android.widget.TextView exportSize,
                                         @NonNull android.widget.FrameLayout flAdplaceholder,
                                         @NonNull android.widget.ImageView imageOptimizedView,
                                         @NonNull android.widget.ImageView imageOriginalView,
                                         @NonNull android.widget.TextView importSize,
                                         @NonNull android.widget.LinearLayout popupImageOptimizedSuccessfully,
                                         @NonNull android.widget.TextView showOptimized,
                                         @NonNull android.widget.TextView showOriginal) {
        this.rootView = rootView;
        this.adViewOptimizing = adViewOptimizing;
        this.btnClosePopupImageOptimizedSuccessfully = btnClosePopupImageOptimizedSuccessfully;
        this.btnSaveAndReplace = btnSaveAndReplace;
        this.exportSize = exportSize;
        this.flAdplaceholder = flAdplaceholder;
        this.imageOptimizedView = imageOptimizedView;
        this.imageOriginalView = imageOriginalView;
        this.importSize = importSize;
        this.popupImageOptimizedSuccessfully = popupImageOptimizedSuccessfully;
        this.showOptimized = showOptimized;
        this.showOriginal = showOriginal;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageCompressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; attaching, if wanted,
        // happens in the next step.
        View root = inflater.inflate(R.layout.activity_image_compress, parent, false);
        if (attachToParent) {
            // Only taken when attachToParent is true, and parent must then be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        // Called after attaching, so a failed bind leaves the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityImageCompressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out of this block skips the return, and execution continues at the error code
        // with id still holding the id that failed.
        missingId: {
            id = R.id.adViewOptimizing;
            com.google.android.gms.ads.AdView adViewOptimizing = ViewBindings.findChildViewById(rootView, id);
            if (adViewOptimizing == null) {
                break missingId;
            }

            id = R.id.btnClosePopupImageOptimizedSuccessfully;
            android.widget.TextView btnClosePopupImageOptimizedSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePopupImageOptimizedSuccessfully == null) {
                break missingId;
            }

            id = R.id.btnSaveAndReplace;
            android.widget.TextView btnSaveAndReplace = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAndReplace == null) {
                break missingId;
            }

            id = R.id.exportSize;
            android.widget.TextView exportSize = ViewBindings.findChildViewById(rootView, id);
            if (exportSize == null) {
                break missingId;
            }

            // The id is fl_adplaceholder, while the field is flAdplaceholder.
            id = R.id.fl_adplaceholder;
            android.widget.FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.imageOptimizedView;
            android.widget.ImageView imageOptimizedView = ViewBindings.findChildViewById(rootView, id);
            if (imageOptimizedView == null) {
                break missingId;
            }

            id = R.id.imageOriginalView;
            android.widget.ImageView imageOriginalView = ViewBindings.findChildViewById(rootView, id);
            if (imageOriginalView == null) {
                break missingId;
            }

            id = R.id.importSize;
            android.widget.TextView importSize = ViewBindings.findChildViewById(rootView, id);
            if (importSize == null) {
                break missingId;
            }

            id = R.id.popupImageOptimizedSuccessfully;
            android.widget.LinearLayout popupImageOptimizedSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (popupImageOptimizedSuccessfully == null) {
                break missingId;
            }

            id = R.id.showOptimized;
            android.widget.TextView showOptimized = ViewBindings.findChildViewById(rootView, id);
            if (showOptimized == null) {
                break missingId;
            }

            id = R.id.showOriginal;
            android.widget.TextView showOriginal = ViewBindings.findChildViewById(rootView, id);
            if (showOriginal == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed, and the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityImageCompressBinding((android.widget.LinearLayout) rootView, adViewOptimizing,
                    btnClosePopupImageOptimizedSuccessfully, btnSaveAndReplace, exportSize, flAdplaceholder,
                    imageOptimizedView, imageOriginalView, importSize, popupImageOptimizedSuccessfully,
                    showOptimized, showOriginal);
        }
        // getResourceName gives a package:type/entry string; for example, a missing showOriginal
        // gives a message ending in id/showOriginal.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
