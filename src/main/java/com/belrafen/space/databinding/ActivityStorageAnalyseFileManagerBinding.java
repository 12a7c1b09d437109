/*
 * Gives typed, named access to the views of the storage-analysis file-manager layout. Either
 * inflate overload builds the view tree from R.layout.activity_storage_analyse_file_manager and
 * passes its root to bind. bind looks up every required child by ID, throws a NullPointerException
 * at the first one it cannot find, and otherwise passes all of them to the private constructor.
 * The constructor only stores references, so a binding object exists only after every field has
 * been found non-null. getRoot returns the root LinearLayout, which is what a caller attaches to
 * the screen.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;
import com.google.android.gms.ads.AdView;

/** Generated from R.layout.activity_storage_analyse_file_manager. */
public final class ActivityStorageAnalyseFileManagerBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
     * view it receives to LinearLayout, so the layout's top-level element must be a LinearLayout.
     * Otherwise bind ends in a ClassCastException, and it does so only after all child lookups
     * have passed.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as the Google Mobile Ads AdView, so callers can call its ad methods, such as loadAd,
     * without a cast. If the view under this ID is of another class, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AdView adViewStorageAnalyseFileManager;
    /**
     * Each public final field from here on is set once in the constructor and never reassigned,
     * and bind checks every lookup before construction, so none is null in a returned binding.
     * Most button-named fields are LinearLayout containers rather than Button widgets, so click
     * listeners go on the container. btnClosePopupFileOptimizedSuccessfully, btnDeleteClose and
     * btnDeleteConfirm are TextViews.
     */
    @NonNull
    public final LinearLayout btnClosePopup;
    @NonNull
    public final TextView btnClosePopupFileOptimizedSuccessfully;
    @NonNull
    public final TextView btnDeleteClose;
    @NonNull
    public final TextView btnDeleteConfirm;
    @NonNull
    public final LinearLayout btnDeleteFile;
    @NonNull
    public final LinearLayout btnInteractive;
    /**
     * btnNineMonth, btnOneMonth, btnOneYear, btnSixMonth, btnThreeMonth and btnTwoYear are six
     * separate LinearLayout fields with no grouping in this class, so code that treats them as a
     * set must collect them itself.
     */
    @NonNull
    public final LinearLayout btnNineMonth;
    @NonNull
    public final LinearLayout btnOneMonth;
    @NonNull
    public final LinearLayout btnOneYear;
    @NonNull
    public final LinearLayout btnOpenFile;
    @NonNull
    public final LinearLayout btnOptimize;
    @NonNull
    public final LinearLayout btnSixMonth;
    @NonNull
    public final LinearLayout btnThreeMonth;
    @NonNull
    public final LinearLayout btnTwoYear;
    /**
     * Declared as plain View, so only View methods such as setBackgroundColor or setVisibility are
     * available without a cast. In bind, any class of view under this ID is accepted.
     */
    @NonNull
    public final View colorTitlePanel;
    @NonNull
    public final TextView deleteFileName;
    /**
     * A ProgressBar, so values passed to setProgress are clamped to its range, 0 to 100 unless the
     * layout or the caller sets another max.
     */
    @NonNull
    public final ProgressBar deleteProgressbar;
    @NonNull
    public final TextView fileDetailCreatedDate;
    @NonNull
    public final TextView fileDetailFileName;
    @NonNull
    public final TextView fileDetailFileSize;
    /**
     * fileDetailFromAppIcon and fileDetailThumb are ImageViews, fileDetailPanel is a LinearLayout,
     * and the other fileDetail fields are TextViews. Dates and sizes must therefore be turned into
     * text by the caller before they can be shown.
     */
    @NonNull
    public final ImageView fileDetailFromAppIcon;
    @NonNull
    public final TextView fileDetailFromAppName;
    @NonNull
    public final TextView fileDetailLastModifiedDate;
    @NonNull
    public final LinearLayout fileDetailPanel;
    @NonNull
    public final ImageView fileDetailThumb;
    /**
     * The only RecyclerView here. The binding sets neither an adapter nor a layout manager, and a
     * RecyclerView lays out no items without both, so the caller must supply them.
     */
    @NonNull
    public final RecyclerView fileManagerRecyclerView;
    /**
     * The numbered totals come in TotalFile and TotalSize pairs whose layout IDs use underscores:
     * five_totalFile becomes fiveTotalFile and five_totalSize becomes fiveTotalSize. Fields are
     * ordered alphabetically by ID (five, four, one, seven, six, three, two), not by the number in
     * the name.
     */
    @NonNull
    public final TextView fiveTotalFile;
    @NonNull
    public final TextView fiveTotalSize;
    @NonNull
    public final TextView fourTotalFile;
    @NonNull
    public final TextView fourTotalSize;
    @NonNull
    public final TextView oneTotalFile;
    @NonNull
    public final TextView oneTotalSize;
    /**
     * panelCategories, panelDelete, panelDeleteProgressbar and panelPleaseWait are all
     * LinearLayouts found by ID at any depth below the root. The binding therefore says nothing
     * about which of them contains the others.
     */
    @NonNull
    public final LinearLayout panelCategories;
    @NonNull
    public final LinearLayout panelDelete;
    @NonNull
    public final LinearLayout panelDeleteProgressbar;
    @NonNull
    public final LinearLayout panelPleaseWait;
    /**
     * The one RelativeLayout in the binding; its children are placed by RelativeLayout rules and
     * take RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout panelRecyclerView;
    @NonNull
    public final LinearLayout popupFileOptimizedSuccessfully;
    @NonNull
    public final TextView sevenTotalFile;
    @NonNull
    public final TextView sevenTotalSize;
    @NonNull
    public final TextView sixTotalFile;
    @NonNull
    public final TextView sixTotalSize;
    @NonNull
    public final TextView textTitlePanel;
    @NonNull
    public final TextView threeTotalFile;
    @NonNull
    public final TextView threeTotalSize;
    @NonNull
    public final LinearLayout titlePanel;
    /**
     * A TextView holding whatever text the caller sets; nothing in the binding links it to
     * deleteProgressbar, so the two must be updated together by the caller.
     */
    @NonNull
    public final TextView tvDeletePercent;
    @NonNull
    public final TextView twoTotalFile;
    @NonNull
    public final TextView twoTotalSize;

    /**
     * Private, so bind is the only way to get an instance. The argument order in bind must match
     * this parameter list exactly. Many adjacent parameters share a type, such as runs of TextView
     * and LinearLayout, so a swap would still compile but store the wrong view in a field.
     */
    private ActivityStorageAnalyseFileManagerBinding(@NonNull LinearLayout rootView,
            @NonNull AdView adViewStorageAnalyseFileManager, @NonNull LinearLayout btnClosePopup,
            @NonNull TextView btnClosePopupFileOptimizedSuccessfully, @NonNull TextView btnDeleteClose,
            @NonNull TextView btnDeleteConfirm, @NonNull LinearLayout btnDeleteFile,
            @NonNull LinearLayout btnInteractive, @NonNull LinearLayout btnNineMonth,
            @NonNull LinearLayout btnOneMonth, @NonNull LinearLayout btnOneYear,
            @NonNull LinearLayout btnOpenFile, @NonNull LinearLayout btnOptimize,
            @NonNull LinearLayout btnSixMonth, @NonNull LinearLayout btnThreeMonth,
            @NonNull LinearLayout btnTwoYear, @NonNull View colorTitlePanel,
            @NonNull TextView deleteFileName, @NonNull ProgressBar deleteProgressbar,
            @NonNull TextView fileDetailCreatedDate, @NonNull TextView fileDetailFileName,
            @NonNull TextView fileDetailFileSize, @NonNull ImageView fileDetailFromAppIcon,
            @NonNull TextView fileDetailFromAppName, @NonNull TextView fileDetailLastModifiedDate,
            @NonNull LinearLayout fileDetailPanel, @NonNull ImageView fileDetailThumb,
            @NonNull RecyclerView fileManagerRecyclerView, @NonNull TextView fiveTotalFile,
            @NonNull TextView fiveTotalSize, @NonNull TextView fourTotalFile,
            @NonNull TextView fourTotalSize, @NonNull TextView oneTotalFile,
            @NonNull TextView oneTotalSize, @NonNull LinearLayout panelCategories,
            @NonNull LinearLayout panelDelete, @NonNull LinearLayout panelDeleteProgressbar,
            @NonNull LinearLayout panelPleaseWait, @NonNull RelativeLayout panelRecyclerView,
            @NonNull LinearLayout popupFileOptimizedSuccessfully, @NonNull TextView sevenTotalFile,
            @NonNull TextView sevenTotalSize, @NonNull TextView sixTotalFile,
            @NonNull TextView sixTotalSize, @NonNull TextView textTitlePanel,
            @NonNull TextView threeTotalFile, @NonNull TextView threeTotalSize,
            @NonNull LinearLayout titlePanel, @NonNull TextView tvDeletePercent,
            @NonNull TextView twoTotalFile, @NonNull TextView twoTotalSize) {
        // Plain assignments with no checks; the non-null guarantee comes from the lookups in bind,
        // not from this constructor.
        this.rootView = rootView;
        this.adViewStorageAnalyseFileManager = adViewStorageAnalyseFileManager;
        this.btnClosePopup = btnClosePopup;
        this.btnClosePopupFileOptimizedSuccessfully = btnClosePopupFileOptimizedSuccessfully;
        this.btnDeleteClose = btnDeleteClose;
        this.btnDeleteConfirm = btnDeleteConfirm;
        this.btnDeleteFile = btnDeleteFile;
        this.btnInteractive = btnInteractive;
        this.btnNineMonth = btnNineMonth;
        this.btnOneMonth = btnOneMonth;
        this.btnOneYear = btnOneYear;
        this.btnOpenFile = btnOpenFile;
        this.btnOptimize = btnOptimize;
        this.btnSixMonth = btnSixMonth;
        this.btnThreeMonth = btnThreeMonth;
        this.btnTwoYear = btnTwoYear;
        this.colorTitlePanel = colorTitlePanel;
        this.deleteFileName = deleteFileName;
        this.deleteProgressbar = deleteProgressbar;
        this.fileDetailCreatedDate = fileDetailCreatedDate;
        this.fileDetailFileName = fileDetailFileName;
        this.fileDetailFileSize = fileDetailFileSize;
        this.fileDetailFromAppIcon = fileDetailFromAppIcon;
        this.fileDetailFromAppName = fileDetailFromAppName;
        this.fileDetailLastModifiedDate = fileDetailLastModifiedDate;
        this.fileDetailPanel = fileDetailPanel;
        this.fileDetailThumb = fileDetailThumb;
        this.fileManagerRecyclerView = fileManagerRecyclerView;
        this.fiveTotalFile = fiveTotalFile;
        this.fiveTotalSize = fiveTotalSize;
        this.fourTotalFile = fourTotalFile;
        this.fourTotalSize = fourTotalSize;
        this.oneTotalFile = oneTotalFile;
        this.oneTotalSize = oneTotalSize;
        this.panelCategories = panelCategories;
        this.panelDelete = panelDelete;
        this.panelDeleteProgressbar = panelDeleteProgressbar;
        this.panelPleaseWait = panelPleaseWait;
        this.panelRecyclerView = panelRecyclerView;
        this.popupFileOptimizedSuccessfully = popupFileOptimizedSuccessfully;
        this.sevenTotalFile = sevenTotalFile;
        this.sevenTotalSize = sevenTotalSize;
        this.sixTotalFile = sixTotalFile;
        this.sixTotalSize = sixTotalSize;
        this.textTitlePanel = textTitlePanel;
        this.threeTotalFile = threeTotalFile;
        this.threeTotalSize = threeTotalSize;
        this.titlePanel = titlePanel;
        this.tvDeletePercent = tvDeletePercent;
        this.twoTotalFile = twoTotalFile;
        this.twoTotalSize = twoTotalSize;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers get LinearLayout
     * methods without a cast; every call returns the same instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
     * LayoutParams for the root, so the root element's layout_width, layout_height and other
     * layout_ attributes are dropped until the view is added to a container.
     */
    @NonNull
    public static ActivityStorageAnalyseFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with parent null and attachToParent false, so the
        // addView branch below is never taken from here.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false, because with true it returns parent
     * instead of the layout's own root, which bind could not cast to LinearLayout. Attachment is
     * done by hand below. When attachToParent is true, parent must be non-null, since addView is
     * then called on it.
     */
    @NonNull
    public static ActivityStorageAnalyseFileManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent, even with false, lets the inflater build LayoutParams of the parent's
        // type from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_storage_analyse_file_manager, parent, false);
        if (attachToParent) {
            // Added after inflation, so the tree that was attached and the tree returned are the
            // same object.
            parent.addView(root);
        }
        // bind runs after any attachment. If a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout containing all the listed IDs, not only
     * one built by inflate. Each call searches the tree again and returns a new binding object.
     */
    @NonNull
    public static ActivityStorageAnalyseFileManagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A labeled block: each failed check breaks out of it, and success returns from inside it,
        // so the code after the block runs only on failure. id is declared outside the block so it
        // still holds the ID being tried when the break happens. For example, if btnOneMonth and
        // btnTwoYear are both absent, the break happens at btnOneMonth because it is checked
        // first, and only that name appears in the message.
        missingId: {
            id = R.id.adViewStorageAnalyseFileManager;
            // findChildViewById searches below rootView and returns null when no view there
            // carries the ID. Its generic result is cast to the variable's type on assignment, so
            // a view of another class under this ID throws ClassCastException instead of the
            // missing-view exception.
            AdView adViewStorageAnalyseFileManager = ViewBindings.findChildViewById(rootView, id);
            if (adViewStorageAnalyseFileManager == null) {
                break missingId;
            }

            id = R.id.btnClosePopup;
            LinearLayout btnClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePopup == null) {
                break missingId;
            }

            id = R.id.btnClosePopupFileOptimizedSuccessfully;
            TextView btnClosePopupFileOptimizedSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePopupFileOptimizedSuccessfully == null) {
                break missingId;
            }

            id = R.id.btnDeleteClose;
            TextView btnDeleteClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteClose == null) {
                break missingId;
            }

            id = R.id.btnDeleteConfirm;
            TextView btnDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteConfirm == null) {
                break missingId;
            }

            id = R.id.btnDeleteFile;
            LinearLayout btnDeleteFile = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteFile == null) {
                break missingId;
            }

            id = R.id.btnInteractive;
            LinearLayout btnInteractive = ViewBindings.findChildViewById(rootView, id);
            if (btnInteractive == null) {
                break missingId;
            }

            id = R.id.btnNineMonth;
            LinearLayout btnNineMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnNineMonth == null) {
                break missingId;
            }

            id = R.id.btnOneMonth;
            LinearLayout btnOneMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnOneMonth == null) {
                break missingId;
            }

            id = R.id.btnOneYear;
            LinearLayout btnOneYear = ViewBindings.findChildViewById(rootView, id);
            if (btnOneYear == null) {
                break missingId;
            }

            id = R.id.btnOpenFile;
            LinearLayout btnOpenFile = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenFile == null) {
                break missingId;
            }

            id = R.id.btnOptimize;
            LinearLayout btnOptimize = ViewBindings.findChildViewById(rootView, id);
            if (btnOptimize == null) {
                break missingId;
            }

            id = R.id.btnSixMonth;
            LinearLayout btnSixMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnSixMonth == null) {
                break missingId;
            }

            id = R.id.btnThreeMonth;
            LinearLayout btnThreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnThreeMonth == null) {
                break missingId;
            }

            id = R.id.btnTwoYear;
            LinearLayout btnTwoYear = ViewBindings.findChildViewById(rootView, id);
            if (btnTwoYear == null) {
                break missingId;
            }

            id = R.id.colorTitlePanel;
            View colorTitlePanel = ViewBindings.findChildViewById(rootView, id);
            if (colorTitlePanel == null) {
                break missingId;
            }

            id = R.id.deleteFileName;
            TextView deleteFileName = ViewBindings.findChildViewById(rootView, id);
            if (deleteFileName == null) {
                break missingId;
            }

            id = R.id.deleteProgressbar;
            ProgressBar deleteProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (deleteProgressbar == null) {
                break missingId;
            }

            id = R.id.fileDetailCreatedDate;
            TextView fileDetailCreatedDate = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailCreatedDate == null) {
                break missingId;
            }

            id = R.id.fileDetailFileName;
            TextView fileDetailFileName = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailFileName == null) {
                break missingId;
            }

            id = R.id.fileDetailFileSize;
            TextView fileDetailFileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailFileSize == null) {
                break missingId;
            }

            id = R.id.fileDetailFromAppIcon;
            ImageView fileDetailFromAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailFromAppIcon == null) {
                break missingId;
            }

            id = R.id.fileDetailFromAppName;
            TextView fileDetailFromAppName = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailFromAppName == null) {
                break missingId;
            }

            id = R.id.fileDetailLastModifiedDate;
            TextView fileDetailLastModifiedDate = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailLastModifiedDate == null) {
                break missingId;
            }

            id = R.id.fileDetailPanel;
            LinearLayout fileDetailPanel = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailPanel == null) {
                break missingId;
            }

            id = R.id.fileDetailThumb;
            ImageView fileDetailThumb = ViewBindings.findChildViewById(rootView, id);
            if (fileDetailThumb == null) {
                break missingId;
            }

            id = R.id.fileManagerRecyclerView;
            RecyclerView fileManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fileManagerRecyclerView == null) {
                break missingId;
            }

            // The layout IDs from here use underscores while the variables and fields use camel
            // case; the R.id constant, not the variable name, decides which view is found.
            id = R.id.five_totalFile;
            TextView fiveTotalFile = ViewBindings.findChildViewById(rootView, id);
            if (fiveTotalFile == null) {
                break missingId;
            }

            id = R.id.five_totalSize;
            TextView fiveTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (fiveTotalSize == null) {
                break missingId;
            }

            id = R.id.four_totalFile;
            TextView fourTotalFile = ViewBindings.findChildViewById(rootView, id);
            if (fourTotalFile == null) {
                break missingId;
            }

            id = R.id.four_totalSize;
            TextView fourTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (fourTotalSize == null) {
                break missingId;
            }

            id = R.id.one_totalFile;
            TextView oneTotalFile = ViewBindings.findChildViewById(rootView, id);
            if (oneTotalFile == null) {
                break missingId;
            }

            id = R.id.one_totalSize;
            TextView oneTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (oneTotalSize == null) {
                break missingId;
            }

            id = R.id.panelCategories;
            LinearLayout panelCategories = ViewBindings.findChildViewById(rootView, id);
            if (panelCategories == null) {
                break missingId;
            }

            id = R.id.panelDelete;
            LinearLayout panelDelete = ViewBindings.findChildViewById(rootView, id);
            if (panelDelete == null) {
                break missingId;
            }

            id = R.id.panelDeleteProgressbar;
            LinearLayout panelDeleteProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (panelDeleteProgressbar == null) {
                break missingId;
            }

            id = R.id.panelPleaseWait;
            LinearLayout panelPleaseWait = ViewBindings.findChildViewById(rootView, id);
            if (panelPleaseWait == null) {
                break missingId;
            }

            id = R.id.panelRecyclerView;
            RelativeLayout panelRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (panelRecyclerView == null) {
                break missingId;
            }

            id = R.id.popupFileOptimizedSuccessfully;
            LinearLayout popupFileOptimizedSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (popupFileOptimizedSuccessfully == null) {
                break missingId;
            }

            id = R.id.seven_totalFile;
            TextView sevenTotalFile = ViewBindings.findChildViewById(rootView, id);
            if (sevenTotalFile == null) {
                break missingId;
            }

            id = R.id.seven_totalSize;
            TextView sevenTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (sevenTotalSize == null) {
                break missingId;
            }

            id = R.id.six_totalFile;
            TextView sixTotalFile = ViewBindings.findChildViewById(rootView, id);
            if (sixTotalFile == null) {
                break missingId;
            }

            id = R.id.six_totalSize;
            TextView sixTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (sixTotalSize == null) {
                break missingId;
            }

            id = R.id.textTitlePanel;
            TextView textTitlePanel = ViewBindings.findChildViewById(rootView, id);
            if (textTitlePanel == null) {
                break missingId;
            }

            id = R.id.three_totalFile;
            TextView threeTotalFile = ViewBindings.findChildViewById(rootView, id);
            if (threeTotalFile == null) {
                break missingId;
            }

            id = R.id.three_totalSize;
            TextView threeTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (threeTotalSize == null) {
                break missingId;
            }

            id = R.id.titlePanel;
            LinearLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
            if (titlePanel == null) {
                break missingId;
            }

            id = R.id.tvDeletePercent;
            TextView tvDeletePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvDeletePercent == null) {
                break missingId;
            }

            id = R.id.two_totalFile;
            TextView twoTotalFile = ViewBindings.findChildViewById(rootView, id);
            if (twoTotalFile == null) {
                break missingId;
            }

            id = R.id.two_totalSize;
            TextView twoTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (twoTotalSize == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast of rootView happens
            // here, last, so a wrong root type shows up as ClassCastException only after all
            // children were found.
            return new ActivityStorageAnalyseFileManagerBinding((LinearLayout) rootView,
                    adViewStorageAnalyseFileManager, btnClosePopup, btnClosePopupFileOptimizedSuccessfully,
                    btnDeleteClose, btnDeleteConfirm, btnDeleteFile, btnInteractive, btnNineMonth,
                    btnOneMonth, btnOneYear, btnOpenFile, btnOptimize, btnSixMonth, btnThreeMonth,
                    btnTwoYear, colorTitlePanel, deleteFileName, deleteProgressbar,
                    fileDetailCreatedDate, fileDetailFileName, fileDetailFileSize,
                    fileDetailFromAppIcon, fileDetailFromAppName, fileDetailLastModifiedDate,
                    fileDetailPanel, fileDetailThumb, fileManagerRecyclerView, fiveTotalFile,
                    fiveTotalSize, fourTotalFile, fourTotalSize, oneTotalFile, oneTotalSize,
                    panelCategories, panelDelete, panelDeleteProgressbar, panelPleaseWait,
                    panelRecyclerView, popupFileOptimizedSuccessfully, sevenTotalFile, sevenTotalSize,
                    sixTotalFile, sixTotalSize, textTitlePanel, threeTotalFile, threeTotalSize,
                    titlePanel, tvDeletePercent, twoTotalFile, twoTotalSize);
        }
        // The resource ID is turned into its full name, such as "com.belrafen.space:id/btnClosePopup",
        // so the message names the view in the layout rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor the inflate methods that call it
        // declare a throws clause. A caller that does not catch it fails at the point of binding,
        // not at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
