/*
 * Holds typed references to the six child views of the activity_apps_permission layout so callers
 * need no repeated findViewById calls. An instance comes from inflate, which inflates the layout
 * and passes the root to bind, or from bind alone when the view tree already exists. bind looks up
 * every child by id in a fixed order and either returns a fully filled binding or throws, so no
 * instance holds a null view. The root must be a ConstraintLayout, because bind casts it to that
 * type.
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
 * An immutable representation of layout {@code activity_apps_permission.xml}.
 */
public final class ActivityAppsPermissionBinding implements ViewBinding {
    /**
     * Private and typed as the concrete ConstraintLayout, so getRoot can return it without a cast.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Like every public view field here, it is set once by the constructor and is non-null,
     * because bind builds no binding when the matching id is absent.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adViewAppsPermissions;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView appsRecyclerView;

    @NonNull
    public final android.widget.TextView btnUninstallClose;

    @NonNull
    public final android.widget.TextView btnUninstallConfirm;

    @NonNull
    public final android.widget.FrameLayout flAdplaceholder;

    @NonNull
    public final android.widget.LinearLayout panelUninstall;

    /**
     * Private, so bind is the only way to create an instance, and bind only calls it after every
     * lookup has succeeded.
     */
    private ActivityAppsPermissionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                          @NonNull com.google.android.gms.ads.AdView adViewAppsPermissions,
                                          @NonNull androidx.recyclerview.widget.RecyclerView appsRecyclerView,
                                          @NonNull android.widget.TextView btnUninstallClose,
                                          @NonNull android.widget.TextView btnUninstallConfirm,
                                          @NonNull android.widget.FrameLayout flAdplaceholder,
                                          @NonNull android.widget.LinearLayout panelUninstall) {
        this.rootView = rootView;
        this.adViewAppsPermissions = adViewAppsPermissions;
        this.appsRecyclerView = appsRecyclerView;
        this.btnUninstallClose = btnUninstallClose;
        this.btnUninstallConfirm = btnUninstallConfirm;
        this.flAdplaceholder = flAdplaceholder;
        this.panelUninstall = panelUninstall;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppsPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply the root's layout params, while
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_apps_permission, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAppsPermissionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Leaving this block by break skips the return, so the code after the block runs only on
        // failure, with id still holding the id last tried.
        missingId: {
            id = R.id.adViewAppsPermissions;
            com.google.android.gms.ads.AdView adViewAppsPermissions = ViewBindings.findChildViewById(rootView, id);
            if (adViewAppsPermissions == null) {
                break missingId;
            }

            id = R.id.appsRecyclerView;
            androidx.recyclerview.widget.RecyclerView appsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (appsRecyclerView == null) {
                break missingId;
            }

            id = R.id.btnUninstallClose;
            android.widget.TextView btnUninstallClose = ViewBindings.findChildViewById(rootView, id);
            if (btnUninstallClose == null) {
                break missingId;
            }

            id = R.id.btnUninstallConfirm;
            android.widget.TextView btnUninstallConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnUninstallConfirm == null) {
                break missingId;
            }

            // The layout id is spelled fl_adplaceholder, while the field is flAdplaceholder.
            id = R.id.fl_adplaceholder;
            android.widget.FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.panelUninstall;
            android.widget.LinearLayout panelUninstall = ViewBindings.findChildViewById(rootView, id);
            if (panelUninstall == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed, and the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityAppsPermissionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    adViewAppsPermissions, appsRecyclerView, btnUninstallClose, btnUninstallConfirm,
                    flAdplaceholder, panelUninstall);
        }
        // getResourceName turns the numeric id into a package:type/entry string; for example, a
        // missing panelUninstall gives a message ending in id/panelUninstall.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing id in lookup order, not every missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
