/*
 * Binds the cell_file_manager_for_file layout, whose root is a LinearLayout. inflate builds the
 * tree, then bind casts the root into appCell, finds seven descendants by id, and hands them to
 * the constructor. bind stops at the first absent id with a NullPointerException naming it, so a
 * built binding has every field set.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;

public final class CellFileManagerForFileBinding implements ViewBinding {

    /**
     * The root itself, cast in bind; appCell and getRoot return one object.
     */
    public final LinearLayout appCell;
    /**
     * A view with this id but of another type fails with ClassCastException in bind.
     */
    public final AppCompatCheckBox checkBoxFile;
    public final TextView fileDate;
    @NonNull
    public final TextView fileName;
    public final TextView fileOptimized;
    @NonNull
    public final TextView fileSize;
    public final ImageView fileTypeIcon;
    /**
     * Found among the root's descendants, so it is a different LinearLayout from appCell.
     */
    public final LinearLayout forFile;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Arguments are positional and four are TextViews. A swap compiles but binds the wrong view,
     * so keep this list in step with the call in bind.
     */
    private CellFileManagerForFileBinding(@NonNull LinearLayout rootView, LinearLayout appCell, AppCompatCheckBox checkBoxFile, TextView fileDate, @NonNull TextView fileName, TextView fileOptimized, @NonNull TextView fileSize, ImageView fileTypeIcon, LinearLayout forFile) {
        this.rootView = rootView;
        this.appCell = appCell;
        this.checkBoxFile = checkBoxFile;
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
    public static CellFileManagerForFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellFileManagerForFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the inflater returns the layout root for bind; attaching by hand
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_file_manager_for_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellFileManagerForFileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root of another type throws ClassCastException first.
            LinearLayout appCell = (LinearLayout) rootView;

            id = R.id.checkBoxFile;
            AppCompatCheckBox checkBoxFile = ViewBindings.findChildViewById(rootView, id);
            if(checkBoxFile == null) break missingId;

            id = R.id.fileDate;
            TextView fileDate = ViewBindings.findChildViewById(rootView, id);
            if (fileDate == null) break missingId;

            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) break missingId;

            id = R.id.fileOptimized;
            TextView fileOptimized = ViewBindings.findChildViewById(rootView, id);
            if (fileOptimized == null) break missingId;

            id = R.id.fileSize;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) break missingId;

            id = R.id.fileTypeIcon;
            ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileTypeIcon == null) break missingId;

            id = R.id.forFile;
            // findChildViewById skips the root, so this lookup can only match a descendant
            // carrying the forFile id.
            LinearLayout forFile = ViewBindings.findChildViewById(rootView, id);
            if (forFile == null) break missingId;

            // Reached only when all seven lookups succeeded; appCell and rootView receive the same
            // root.
            return new CellFileManagerForFileBinding((LinearLayout) rootView, appCell,checkBoxFile, fileDate, fileName, fileOptimized, fileSize, fileTypeIcon, forFile);
        }

        // Example: with fileSize absent, id is R.id.fileSize, the four earlier lookups passed, and
        // fileTypeIcon and forFile are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
