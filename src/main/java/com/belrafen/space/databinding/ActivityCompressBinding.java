/*
 * Holds typed references to the seventeen child views of the activity_compress layout, whose root
 * is a LinearLayout. inflate inflates the layout, attaches it to a parent if asked, and hands the
 * root to bind. bind finds each child by id in the order its locals are declared, stops at the
 * first absent one and throws with that id's resource name. Otherwise it passes every view to the
 * private constructor, so each field of a returned binding refers to a real view in the tree.
 * Nothing here changes a view; the binding only hands out references.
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
 * An immutable representation of layout {@code activity_compress.xml}.
 */
public final class ActivityCompressBinding implements ViewBinding {
    /**
     * Private and typed as the concrete LinearLayout that getRoot returns, so bind must receive a
     * LinearLayout root or its cast fails.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Set once by the constructor and non-null, like every public field below, since bind refuses
     * to construct the binding if any one lookup returns null.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adViewCompressor;

    /**
     * Typed as Button; if the view under btn_compress is some other TextView subclass, the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final android.widget.Button btnCompress;

    @NonNull
    public final android.widget.LinearLayout btnSaveAndReplace;

    @NonNull
    public final android.widget.TextView exportFileName;

    @NonNull
    public final android.widget.LinearLayout firstVideoView;

    @NonNull
    public final android.widget.FrameLayout flAdplaceholder;

    @NonNull
    public final android.widget.LinearLayout panelDelete;

    @NonNull
    public final android.widget.LinearLayout panelFailed;

    @NonNull
    public final android.widget.LinearLayout panelProgress;

    @NonNull
    public final android.widget.LinearLayout panelResult;

    /**
     * The field is pbCompress while the layout id is pb_compress, so a text search for one
     * spelling misses the other.
     */
    @NonNull
    public final android.widget.ProgressBar pbCompress;

    @NonNull
    public final android.widget.LinearLayout showFullScreen;

    @NonNull
    public final android.widget.TextView tvInput;

    @NonNull
    public final android.widget.TextView tvOutput;

    @NonNull
    public final android.widget.TextView tvProgress;

    /**
     * videoView1 and videoViewShow are two separate VideoView instances, each found under its own
     * id.
     */
    @NonNull
    public final android.widget.VideoView videoView1;

    @NonNull
    public final android.widget.VideoView videoViewShow;

    /**
     * Private, so bind is the only caller, and it calls this only once all seventeen lookups have
     * returned a view.
     */
    private ActivityCompressBinding(@NonNull android.widget.LinearLayout rootView,
                                    @NonNull com.google.android.gms.ads.AdView adViewCompressor,
                                    @NonNull android.widget.Button btnCompress,
                                    @NonNull android.widget.LinearLayout btnSaveAndReplace,
                                    @NonNull android.widget.TextView exportFileName,
                                    @NonNull android.widget.LinearLayout firstVideoView,
                                    @NonNull android.widget.FrameLayout flAdplaceholder,
                                    @NonNull android.widget.LinearLayout panelDelete,
                                    @NonNull android.widget.LinearLayout panelFailed,
                                    @NonNull android.widget.LinearLayout panelProgress,
                                    @NonNull android.widget.LinearLayout panelResult,
                                    @NonNull android.widget.ProgressBar pbCompress,
                                    @NonNull android.widget.LinearLayout showFullScreen,
                                    @NonNull android.widget.TextView tvInput,
                                    @NonNull android.widget.TextView tvOutput,
                                    @NonNull android.widget.TextView tvProgress,
                                    @NonNull android.widget.VideoView videoView1,
                                    @NonNull android.widget.VideoView videoViewShow) {
        this.rootView = rootView;
        this.adViewCompressor = adViewCompressor;
        this.btnCompress = btnCompress;
        this.btnSaveAndReplace = btnSaveAndReplace;
        this.exportFileName = exportFileName;
        this.firstVideoView = firstVideoView;
        this.flAdplaceholder = flAdplaceholder;
        this.panelDelete = panelDelete;
        this.panelFailed = panelFailed;
        this.panelProgress = panelProgress;
        this.panelResult = panelResult;
        this.pbCompress = pbCompress;
        this.showFullScreen = showFullScreen;
        this.tvInput = tvInput;
        this.tvOutput = tvOutput;
        this.tvProgress = tvProgress;
        this.videoView1 = videoView1;
        this.videoViewShow = videoViewShow;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it can supply the root's layout params,
        // while the addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_compress, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child throws after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCompressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break here skips the constructor call at the end of the block, and control falls
        // through to the error code with id set to the failing lookup.
        missingId: {
            id = R.id.adViewCompressor;
            com.google.android.gms.ads.AdView adViewCompressor = ViewBindings.findChildViewById(rootView, id);
            if (adViewCompressor == null) {
                break missingId;
            }

            // Layout ids here mix styles, as btn_compress, tv_input and pb_compress sit beside
            // btnSaveAndReplace, while the fields are all camel case.
            id = R.id.btn_compress;
            android.widget.Button btnCompress = ViewBindings.findChildViewById(rootView, id);
            if (btnCompress == null) {
                break missingId;
            }

            id = R.id.btnSaveAndReplace;
            android.widget.LinearLayout btnSaveAndReplace = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAndReplace == null) {
                break missingId;
            }

            id = R.id.exportFileName;
            android.widget.TextView exportFileName = ViewBindings.findChildViewById(rootView, id);
            if (exportFileName == null) {
                break missingId;
            }

            id = R.id.firstVideoView;
            android.widget.LinearLayout firstVideoView = ViewBindings.findChildViewById(rootView, id);
            if (firstVideoView == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            android.widget.FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.panelDelete;
            android.widget.LinearLayout panelDelete = ViewBindings.findChildViewById(rootView, id);
            if (panelDelete == null) {
                break missingId;
            }

            id = R.id.panelFailed;
            android.widget.LinearLayout panelFailed = ViewBindings.findChildViewById(rootView, id);
            if (panelFailed == null) {
                break missingId;
            }

            id = R.id.panelProgress;
            android.widget.LinearLayout panelProgress = ViewBindings.findChildViewById(rootView, id);
            if (panelProgress == null) {
                break missingId;
            }

            id = R.id.panelResult;
            android.widget.LinearLayout panelResult = ViewBindings.findChildViewById(rootView, id);
            if (panelResult == null) {
                break missingId;
            }

            id = R.id.pb_compress;
            android.widget.ProgressBar pbCompress = ViewBindings.findChildViewById(rootView, id);
            if (pbCompress == null) {
                break missingId;
            }

            id = R.id.showFullScreen;
            android.widget.LinearLayout showFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (showFullScreen == null) {
                break missingId;
            }

            // Like tv_output and tv_progress after it, this id maps to a camel-case field, here
            // tvInput.
            id = R.id.tv_input;
            android.widget.TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tv_output;
            android.widget.TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
            if (tvOutput == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            android.widget.TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.videoView1;
            android.widget.VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
            if (videoView1 == null) {
                break missingId;
            }

            id = R.id.videoViewShow;
            android.widget.VideoView videoViewShow = ViewBindings.findChildViewById(rootView, id);
            if (videoViewShow == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed, and the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityCompressBinding((android.widget.LinearLayout) rootView, adViewCompressor,
                    btnCompress, btnSaveAndReplace, exportFileName, firstVideoView, flAdplaceholder,
                    panelDelete, panelFailed, panelProgress, panelResult, pbCompress, showFullScreen,
                    tvInput, tvOutput, tvProgress, videoView1, videoViewShow);
        }
        // getResourceName yields a package:type/entry string; for example, a missing videoViewShow
        // gives a message ending in id/videoViewShow.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no reference was dereferenced, and only one
        // missing id is named per failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
