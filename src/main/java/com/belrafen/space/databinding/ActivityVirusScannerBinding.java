/*
 * Turns the activity_virus_scanner layout into typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up fifteen descendant views by id and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. Every lookup is required, so an
 * instance exists only when all fifteen views were found. The first id that finds nothing ends
 * bind with a NullPointerException that names that id. The fields are final and set once, so a
 * binding holds the same views for its whole life.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;

public final class ActivityVirusScannerBinding implements ViewBinding {

    public final RecyclerView appsRecyclerView;

    public final TextView btnTryAgain;
    public final TextView btnUninstallClose;
    public final TextView btnUninstallConfirm;

    /**
     * The inflated root itself, returned by getRoot; bind casts it to ConstraintLayout, so a
     * layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView imgStatic;

    @NonNull
    public final ImageView move1;

    @NonNull
    public final ImageView move2;

    @NonNull
    public final LinearLayout panelInternet;

    @NonNull
    public final RelativeLayout panelScanAnimation;
    public final LinearLayout panelUninstall;

    @NonNull
    public final TextView percentageCounter;

    @NonNull
    public final LinearLayout successFully;

    @NonNull
    public final TextView tvCountProblemInScan;

    @NonNull
    public final TextView tvSuccessScan;

    /**
     * Arguments are positional and many share a type: six TextViews, three LinearLayouts and three
     * ImageViews. A swap in the call from bind compiles but binds the wrong view.
     */
    private ActivityVirusScannerBinding(@NonNull ConstraintLayout rootView,  RecyclerView appsRecyclerView, TextView btnTryAgain, TextView btnUninstallClose, TextView btnUninstallConfirm, @NonNull FrameLayout flAdplaceholder, @NonNull ImageView imgStatic, @NonNull ImageView move1, @NonNull ImageView move2, @NonNull LinearLayout panelInternet, @NonNull RelativeLayout panelScanAnimation, LinearLayout panelUninstall, @NonNull TextView percentageCounter, @NonNull LinearLayout successFully, @NonNull TextView tvCountProblemInScan, @NonNull TextView tvSuccessScan) {
        this.rootView = rootView;
        this.appsRecyclerView = appsRecyclerView;
        this.btnTryAgain = btnTryAgain;
        this.btnUninstallClose = btnUninstallClose;
        this.btnUninstallConfirm = btnUninstallConfirm;
        this.flAdplaceholder = flAdplaceholder;
        this.imgStatic = imgStatic;
        this.move1 = move1;
        this.move2 = move2;
        this.panelInternet = panelInternet;
        this.panelScanAnimation = panelScanAnimation;
        this.panelUninstall = panelUninstall;
        this.percentageCounter = percentageCounter;
        this.successFully = successFully;
        this.tvCountProblemInScan = tvCountProblemInScan;
        this.tvSuccessScan = tvSuccessScan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attach, nothing is added to any container, so the caller places
     * getRoot wherever it is needed.
     */
    public static ActivityVirusScannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityVirusScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded, so the inflater returns the layout's own root rather
        // than the parent; adding it by hand below keeps that root as the value passed to bind.
        View root = inflater.inflate(R.layout.activity_virus_scanner, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVirusScannerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing; ids after it are never tried.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below; the label and the later String local can share a name because Java keeps labels
        // in a separate namespace.
        missingId:
        {
            id = R.id.appsRecyclerView;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself, and returns null when nothing matches; a match of another type fails with
            // ClassCastException at this assignment.
            RecyclerView appsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            // The first four lookups nest as if blocks and the rest use break, but both forms
            // reach the same throw when a view is absent.
            if (appsRecyclerView != null) {
                id = R.id.btnTryAgain;
                TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
                if (btnTryAgain != null) {
                    id = R.id.btnUninstallClose;
                    TextView btnUninstallClose = ViewBindings.findChildViewById(rootView, id);
                    if (btnUninstallClose != null) {
                        id = R.id.btnUninstallConfirm;
                        TextView btnUninstallConfirm = ViewBindings.findChildViewById(rootView, id);
                        if (btnUninstallConfirm != null) {
                            id = R.id.fl_adplaceholder;
                            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
                            if (flAdplaceholder == null) break missingId;

                            id = R.id.imgStatic;
                            ImageView imgStatic = ViewBindings.findChildViewById(rootView, id);
                            if (imgStatic == null) break missingId;

                            id = R.id.move1;
                            ImageView move1 = ViewBindings.findChildViewById(rootView, id);
                            if (move1 == null) break missingId;

                            id = R.id.move2;
                            ImageView move2 = ViewBindings.findChildViewById(rootView, id);
                            if (move2 == null) break missingId;

                            id = R.id.panelInternet;
                            LinearLayout panelInternet = ViewBindings.findChildViewById(rootView, id);
                            if (panelInternet == null) break missingId;

                            id = R.id.panelScanAnimation;
                            RelativeLayout panelScanAnimation = ViewBindings.findChildViewById(rootView, id);
                            if (panelScanAnimation == null) break missingId;

                            id = R.id.panelUninstall;
                            LinearLayout panelUninstall = ViewBindings.findChildViewById(rootView, id);
                            if (panelUninstall == null) break missingId;

                            id = R.id.percentageCounter;
                            TextView percentageCounter = ViewBindings.findChildViewById(rootView, id);
                            if (percentageCounter == null) break missingId;

                            id = R.id.successFully;
                            LinearLayout successFully = ViewBindings.findChildViewById(rootView, id);
                            if (successFully == null) break missingId;

                            id = R.id.tvCountProblemInScan;
                            TextView tvCountProblemInScan = ViewBindings.findChildViewById(rootView, id);
                            if (tvCountProblemInScan == null) break missingId;

                            id = R.id.tvSuccessScan;
                            TextView tvSuccessScan = ViewBindings.findChildViewById(rootView, id);
                            if (tvSuccessScan == null) break missingId;

                            // Reached only when all fifteen lookups returned a view.
                            return new ActivityVirusScannerBinding((ConstraintLayout) rootView,appsRecyclerView, btnTryAgain, btnUninstallClose, btnUninstallConfirm, flAdplaceholder, imgStatic, move1, move2, panelInternet, panelScanAnimation, panelUninstall, percentageCounter, successFully, tvCountProblemInScan, tvSuccessScan);
                        }
                    }
                }
            }
        }
        // Example: if panelInternet is absent, id still holds R.id.panelInternet, getResourceName
        // gives a name of the form package:id/panelInternet, and the message is "Missing required
        // view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
