/*
 * Binds the cell_app layout. inflate creates the tree, and bind fills six typed fields by id
 * lookup, plus appCell, which is the LinearLayout root itself. Each lookup is required, and the
 * first missing id ends bind with a NullPointerException that names it.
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

public final class CellAppBinding implements ViewBinding {

    @NonNull
    public final TextView appAvailableOnGooglePlay;

    /**
     * The same object as rootView and getRoot, set from the cast root in bind rather than found by
     * id.
     */
    @NonNull
    public final LinearLayout appCell;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appInstalledByGooglePlay;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appPackageName;

    @NonNull
    public final TextView appUninstall;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Five TextView arguments appear here; their order must match the call in bind, or views swap
     * without any compile error.
     */
    private CellAppBinding(@NonNull LinearLayout rootView, @NonNull TextView appAvailableOnGooglePlay, @NonNull LinearLayout appCell, @NonNull ImageView appIcon, @NonNull TextView appInstalledByGooglePlay, @NonNull TextView appName, @NonNull TextView appPackageName, @NonNull TextView appUninstall) {
        this.rootView = rootView;
        this.appAvailableOnGooglePlay = appAvailableOnGooglePlay;
        this.appCell = appCell;
        this.appIcon = appIcon;
        this.appInstalledByGooglePlay = appInstalledByGooglePlay;
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appUninstall = appUninstall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root; the attach branch needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.cell_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    public static CellAppBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.appAvailableOnGooglePlay;
            TextView appAvailableOnGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (appAvailableOnGooglePlay == null) break missingId;

            // The cast comes after the first lookup, so a missing appAvailableOnGooglePlay is
            // reported before a root of the wrong type would throw ClassCastException.
            LinearLayout appCell = (LinearLayout) rootView;

            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) break missingId;

            id = R.id.appInstalledByGooglePlay;
            TextView appInstalledByGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (appInstalledByGooglePlay == null) break missingId;

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) break missingId;

            id = R.id.appPackageName;
            TextView appPackageName = ViewBindings.findChildViewById(rootView, id);
            if (appPackageName == null) break missingId;

            id = R.id.appUninstall;
            TextView appUninstall = ViewBindings.findChildViewById(rootView, id);
            if (appUninstall == null) break missingId;

            // Passes the root twice, once as rootView and once as appCell.
            return new CellAppBinding((LinearLayout) rootView, appAvailableOnGooglePlay, appCell, appIcon, appInstalledByGooglePlay, appName, appPackageName, appUninstall);
        }
        // If appName is absent, id holds R.id.appName here and the message names it;
        // appPackageName and appUninstall are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
