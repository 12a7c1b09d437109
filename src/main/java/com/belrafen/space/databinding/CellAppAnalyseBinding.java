/*
 * Maps the cell_app_analyse layout, whose root is a LinearLayout, to typed fields: seven views
 * describing an app, then ten more ImageViews. inflate builds the tree and hands its root to bind.
 * bind casts the root, looks up seventeen descendants by id and passes them with the root to the
 * private constructor. All seventeen are required, and the first one missing ends bind with a
 * NullPointerException that names its id, so no binding is built.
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

public final class CellAppAnalyseBinding implements ViewBinding {

    /**
     * The root view under a second name: bind assigns the cast root here, so appCell and getRoot
     * return the same object.
     */
    public final LinearLayout appCell;

    @NonNull
    public final TextView appCounterDanger;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appPackageName;

    @NonNull
    public final TextView appSettings;

    @NonNull
    public final TextView appShowAllPermission;

    @NonNull
    public final TextView appUninstall;
    public final ImageView calendar;
    public final ImageView call;
    public final ImageView camera;
    public final ImageView contact;
    public final ImageView location;
    public final ImageView messages;
    public final ImageView microphone;
    public final ImageView notifications;
    public final ImageView readStorage;
    public final ImageView writeStorage;



    /**
     * Backs getRoot and is always the same object as appCell.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Ten ImageView arguments sit side by side, so a transposed pair compiles yet binds each icon
     * to the other's view; keep this order matched to the call in bind.
     */
    private CellAppAnalyseBinding(@NonNull LinearLayout rootView, LinearLayout appCell, @NonNull TextView appCounterDanger, @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView appPackageName, @NonNull TextView appSettings, @NonNull TextView appShowAllPermission, @NonNull TextView appUninstall, ImageView calendar, ImageView call, ImageView camera, ImageView contact, ImageView location, ImageView messages, ImageView microphone, ImageView notifications, ImageView readStorage, ImageView writeStorage) {
        this.rootView = rootView;
        this.appCell = appCell;
        this.appCounterDanger = appCounterDanger;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appSettings = appSettings;
        this.appShowAllPermission = appShowAllPermission;
        this.appUninstall = appUninstall;
        this.calendar = calendar;
        this.call = call;
        this.camera = camera;
        this.contact = contact;
        this.location = location;
        this.messages = messages;
        this.microphone = microphone;
        this.notifications = notifications;
        this.readStorage = readStorage;
        this.writeStorage = writeStorage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CellAppAnalyseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CellAppAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not parent, comes back for bind;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.cell_app_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellAppAnalyseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-id check runs.
            LinearLayout appCell = (LinearLayout) rootView;

            // Lookups search only below the root and run in this order; the first null leaves id
            // set to that view's id and breaks to the throw.
            id = R.id.appCounterDanger;
            TextView appCounterDanger = ViewBindings.findChildViewById(rootView, id);
            if (appCounterDanger == null) break missingId;

            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) break missingId;

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) break missingId;

            id = R.id.appPackageName;
            TextView appPackageName = ViewBindings.findChildViewById(rootView, id);
            if (appPackageName == null) break missingId;

            id = R.id.appSettings;
            TextView appSettings = ViewBindings.findChildViewById(rootView, id);
            if (appSettings == null) break missingId;

            id = R.id.appShowAllPermission;
            TextView appShowAllPermission = ViewBindings.findChildViewById(rootView, id);
            if (appShowAllPermission == null) break missingId;

            id = R.id.appUninstall;
            TextView appUninstall = ViewBindings.findChildViewById(rootView, id);
            if (appUninstall == null) break missingId;

            id = R.id.calendar;
            ImageView Calendar = ViewBindings.findChildViewById(rootView, id);
            if (Calendar == null) break missingId;

            id = R.id.call;
            ImageView Call = ViewBindings.findChildViewById(rootView, id);
            if (Call == null) break missingId;

            id = R.id.camera;
            ImageView Camera = ViewBindings.findChildViewById(rootView, id);
            if (Camera == null) break missingId;

            id = R.id.contact;
            ImageView Contact = ViewBindings.findChildViewById(rootView, id);
            if (Contact == null) break missingId;

            id = R.id.location;
            ImageView Location = ViewBindings.findChildViewById(rootView, id);
            if (Location == null) break missingId;

            id = R.id.messages;
            ImageView Messages = ViewBindings.findChildViewById(rootView, id);
            if (Messages == null) break missingId;

            id = R.id.microphone;
            ImageView Microphone = ViewBindings.findChildViewById(rootView, id);
            if (Microphone == null) break missingId;

            id = R.id.notifications;
            ImageView Notifications = ViewBindings.findChildViewById(rootView, id);
            if (Notifications == null) break missingId;

            id = R.id.read_storage;
            ImageView ReadStorage = ViewBindings.findChildViewById(rootView, id);
            if (ReadStorage == null) break missingId;

            id = R.id.write_storage;
            ImageView WriteStorage = ViewBindings.findChildViewById(rootView, id);
            if (WriteStorage == null) break missingId;



            // Reached only when all seventeen lookups are non-null; the capitalised locals map
            // onto the lower-case fields by position.
            return new CellAppAnalyseBinding((LinearLayout) rootView, appCell, appCounterDanger, appIcon, appName, appPackageName, appSettings, appShowAllPermission, appUninstall,Calendar,Call,Camera,Contact,Location,Messages,Microphone,Notifications,ReadStorage,WriteStorage);
        }
        // Example: a layout without read_storage stops here with id equal to R.id.read_storage
        // after the fifteen earlier lookups succeeded, and write_storage is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
