/*
 * Gives typed, direct access to every view the file-manager layout needs, so callers can skip
 * repeated findViewById searches. The two inflate methods build the tree from
 * R.layout.activity_file_manager and pass its root to bind. bind looks up each required child by
 * resource id in a fixed order and builds the binding only when every lookup succeeds; the first
 * missing view ends the search with a NullPointerException that names its id. After that the
 * object never changes: every field is final and is set once, in the private constructor, from
 * views already known to be non-null.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;
import com.google.android.gms.ads.AdView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class. Its 76 public fields are non-null, and the reason is structural: bind is the only caller
 * of the constructor, and it returns early by throwing before it could ever pass a null. Fields
 * hold references to views inside the live tree, so a change made through a field shows on screen.
 */
public final class ActivityFileManagerBinding implements ViewBinding {
  /**
   * Kept private, unlike the child views, and exposed only through getRoot; it is the same object
   * passed to bind, narrowed to CoordinatorLayout by the cast at construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id like any other view; the binding does not load, configure or pause the ad, so
   * requests and lifecycle calls are up to whoever holds this binding.
   */
  @NonNull
  public final AdView adViewFileManager;

  @NonNull
  public final TextView backFolderName;

  @NonNull
  public final LinearLayout btnAddDirectory;

  @NonNull
  public final TextView btnDeleteClose;

  @NonNull
  public final TextView btnDeleteConfirm;

  @NonNull
  public final TextView btnDirectoryClose;

  @NonNull
  public final TextView btnDirectoryConfirm;

  @NonNull
  public final TextView btnFileInfoClose;

  /**
   * Typed as LinearLayout, so the layout must put a LinearLayout or subclass under this id; any
   * other class makes the cast in bind throw ClassCastException before the null check is reached.
   */
  @NonNull
  public final LinearLayout btnFooterCopy;

  @NonNull
  public final LinearLayout btnFooterCut;

  @NonNull
  public final LinearLayout btnFooterDelete;

  @NonNull
  public final LinearLayout btnFooterFileInfo;

  @NonNull
  public final LinearLayout btnFooterOptimizeVideo;

  @NonNull
  public final LinearLayout btnFooterPaste;

  @NonNull
  public final LinearLayout btnFooterPasteCancel;

  @NonNull
  public final LinearLayout btnFooterRename;

  @NonNull
  public final LinearLayout btnFooterShare;

  @NonNull
  public final LinearLayout btnFooterZip;

  @NonNull
  public final TextView btnPasteClose;

  @NonNull
  public final TextView btnPasteConfirm;

  @NonNull
  public final TextView btnRenameClose;

  @NonNull
  public final TextView btnRenameConfirm;

  @NonNull
  public final LinearLayout btnUnzip;

  @NonNull
  public final TextView btnUnzipTv;

  @NonNull
  public final TextView btnZipClose;

  @NonNull
  public final TextView btnZipConfirm;

  /**
   * Typed as AppCompatCheckBox, so the inflated object itself must be an AppCompatCheckBox or
   * subclass; a plain CheckBox instance under this id would make bind fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxFolder;

  @NonNull
  public final TextView deleteFileFolderName;

  /**
   * Only the reference is kept; the range, value and visibility are whatever the layout XML and
   * later callers set.
   */
  @NonNull
  public final ProgressBar deleteProgressbar;

  /**
   * Typed as AppCompatEditText, so callers can use EditText methods such as getText and setText on
   * it directly, without casting.
   */
  @NonNull
  public final AppCompatEditText editDirectoryName;

  @NonNull
  public final AppCompatEditText editFileFolderRename;

  @NonNull
  public final AppCompatEditText editFileNameZip;

  @NonNull
  public final TextView fileInfoDate;

  @NonNull
  public final TextView fileInfoPath;

  @NonNull
  public final TextView fileInfoSize;

  /**
   * The binding holds only the view; an adapter and a layout manager must be set by the caller
   * before the list shows any rows.
   */
  @NonNull
  public final RecyclerView fileManagerRecyclerView;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final LinearLayout forFile;

  @NonNull
  public final ImageView imgFooterCopy;

  @NonNull
  public final ImageView imgFooterCut;

  @NonNull
  public final ImageView imgFooterDelete;

  @NonNull
  public final ImageView imgFooterFileInfo;

  @NonNull
  public final ImageView imgFooterOptimizeVideo;

  @NonNull
  public final ImageView imgFooterPaste;

  @NonNull
  public final ImageView imgFooterRename;

  @NonNull
  public final ImageView imgFooterShare;

  @NonNull
  public final ImageView imgFooterZip;

  @NonNull
  public final LinearLayout listOfZipFile;

  @NonNull
  public final LinearLayout noContent;

  @NonNull
  public final LinearLayout panelCompress;

  @NonNull
  public final LinearLayout panelDelete;

  @NonNull
  public final LinearLayout panelDeleteProgressbar;

  @NonNull
  public final LinearLayout panelDirectory;

  @NonNull
  public final LinearLayout panelFileInfo;

  @NonNull
  public final LinearLayout panelPaste;

  @NonNull
  public final LinearLayout panelPasteFooter;

  @NonNull
  public final LinearLayout panelPasteProgressbar;

  @NonNull
  public final LinearLayout panelRename;

  @NonNull
  public final LinearLayout panelUpFolder;

  @NonNull
  public final LinearLayout panelZipProgressbar;

  @NonNull
  public final TextView pasteFileFolderName;

  @NonNull
  public final ProgressBar pasteProgressbar;

  @NonNull
  public final TextView tvDeletePercent;

  @NonNull
  public final TextView tvFooterCopy;

  @NonNull
  public final TextView tvFooterCut;

  @NonNull
  public final TextView tvFooterDelete;

  @NonNull
  public final TextView tvFooterFileInfo;

  @NonNull
  public final TextView tvFooterOptimizeVideo;

  @NonNull
  public final TextView tvFooterPaste;

  @NonNull
  public final TextView tvFooterRename;

  @NonNull
  public final TextView tvFooterShare;

  @NonNull
  public final TextView tvFooterZip;

  @NonNull
  public final TextView tvListOfFiles;

  @NonNull
  public final TextView tvPastePercent;

  @NonNull
  public final TextView tvZipPercent;

  @NonNull
  public final ProgressBar zipProgressbar;

  private ActivityFileManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adViewFileManager, @NonNull TextView backFolderName,
      @NonNull LinearLayout btnAddDirectory, @NonNull TextView btnDeleteClose,
      @NonNull TextView btnDeleteConfirm, @NonNull TextView btnDirectoryClose,
      @NonNull TextView btnDirectoryConfirm, @NonNull TextView btnFileInfoClose,
      @NonNull LinearLayout btnFooterCopy, @NonNull LinearLayout btnFooterCut,
      @NonNull LinearLayout btnFooterDelete, @NonNull LinearLayout btnFooterFileInfo,
      @NonNull LinearLayout btnFooterOptimizeVideo, @NonNull LinearLayout btnFooterPaste,
      @NonNull LinearLayout btnFooterPasteCancel, @NonNull LinearLayout btnFooterRename,
      @NonNull LinearLayout btnFooterShare, @NonNull LinearLayout btnFooterZip,
      @NonNull TextView btnPasteClose, @NonNull TextView btnPasteConfirm,
      @NonNull TextView btnRenameClose, @NonNull TextView btnRenameConfirm,
      @NonNull LinearLayout btnUnzip, @NonNull TextView btnUnzipTv, @NonNull TextView btnZipClose,
      @NonNull TextView btnZipConfirm, @NonNull AppCompatCheckBox checkBoxFolder,
      @NonNull TextView deleteFileFolderName, @NonNull ProgressBar deleteProgressbar,
      @NonNull AppCompatEditText editDirectoryName, @NonNull AppCompatEditText editFileFolderRename,
      @NonNull AppCompatEditText editFileNameZip, @NonNull TextView fileInfoDate,
      @NonNull TextView fileInfoPath, @NonNull TextView fileInfoSize,
      @NonNull RecyclerView fileManagerRecyclerView, @NonNull LinearLayout footerPanel,
      @NonNull LinearLayout forFile, @NonNull ImageView imgFooterCopy,
      @NonNull ImageView imgFooterCut, @NonNull ImageView imgFooterDelete,
      @NonNull ImageView imgFooterFileInfo, @NonNull ImageView imgFooterOptimizeVideo,
      @NonNull ImageView imgFooterPaste, @NonNull ImageView imgFooterRename,
      @NonNull ImageView imgFooterShare, @NonNull ImageView imgFooterZip,
      @NonNull LinearLayout listOfZipFile, @NonNull LinearLayout noContent,
      @NonNull LinearLayout panelCompress, @NonNull LinearLayout panelDelete,
      @NonNull LinearLayout panelDeleteProgressbar, @NonNull LinearLayout panelDirectory,
      @NonNull LinearLayout panelFileInfo, @NonNull LinearLayout panelPaste,
      @NonNull LinearLayout panelPasteFooter, @NonNull LinearLayout panelPasteProgressbar,
      @NonNull LinearLayout panelRename, @NonNull LinearLayout panelUpFolder,
      @NonNull LinearLayout panelZipProgressbar, @NonNull TextView pasteFileFolderName,
      @NonNull ProgressBar pasteProgressbar, @NonNull TextView tvDeletePercent,
      @NonNull TextView tvFooterCopy, @NonNull TextView tvFooterCut,
      @NonNull TextView tvFooterDelete, @NonNull TextView tvFooterFileInfo,
      @NonNull TextView tvFooterOptimizeVideo, @NonNull TextView tvFooterPaste,
      @NonNull TextView tvFooterRename, @NonNull TextView tvFooterShare, @NonNull TextView tvFooterZip,
      @NonNull TextView tvListOfFiles, @NonNull TextView tvPastePercent,
      @NonNull TextView tvZipPercent, @NonNull ProgressBar zipProgressbar) {
    // Plain reference assignments with no copying: each field aliases a view that stays part of
    // the tree under rootView.
    this.rootView = rootView;
    this.adViewFileManager = adViewFileManager;
    this.backFolderName = backFolderName;
    this.btnAddDirectory = btnAddDirectory;
    this.btnDeleteClose = btnDeleteClose;
    this.btnDeleteConfirm = btnDeleteConfirm;
    this.btnDirectoryClose = btnDirectoryClose;
    this.btnDirectoryConfirm = btnDirectoryConfirm;
    this.btnFileInfoClose = btnFileInfoClose;
    this.btnFooterCopy = btnFooterCopy;
    this.btnFooterCut = btnFooterCut;
    this.btnFooterDelete = btnFooterDelete;
    this.btnFooterFileInfo = btnFooterFileInfo;
    this.btnFooterOptimizeVideo = btnFooterOptimizeVideo;
    this.btnFooterPaste = btnFooterPaste;
    this.btnFooterPasteCancel = btnFooterPasteCancel;
    this.btnFooterRename = btnFooterRename;
    this.btnFooterShare = btnFooterShare;
    this.btnFooterZip = btnFooterZip;
    this.btnPasteClose = btnPasteClose;
    this.btnPasteConfirm = btnPasteConfirm;
    this.btnRenameClose = btnRenameClose;
    this.btnRenameConfirm = btnRenameConfirm;
    this.btnUnzip = btnUnzip;
    this.btnUnzipTv = btnUnzipTv;
    this.btnZipClose = btnZipClose;
    this.btnZipConfirm = btnZipConfirm;
    this.checkBoxFolder = checkBoxFolder;
    this.deleteFileFolderName = deleteFileFolderName;
    this.deleteProgressbar = deleteProgressbar;
    this.editDirectoryName = editDirectoryName;
    this.editFileFolderRename = editFileFolderRename;
    this.editFileNameZip = editFileNameZip;
    this.fileInfoDate = fileInfoDate;
    this.fileInfoPath = fileInfoPath;
    this.fileInfoSize = fileInfoSize;
    this.fileManagerRecyclerView = fileManagerRecyclerView;
    this.footerPanel = footerPanel;
    this.forFile = forFile;
    this.imgFooterCopy = imgFooterCopy;
    this.imgFooterCut = imgFooterCut;
    this.imgFooterDelete = imgFooterDelete;
    this.imgFooterFileInfo = imgFooterFileInfo;
    this.imgFooterOptimizeVideo = imgFooterOptimizeVideo;
    this.imgFooterPaste = imgFooterPaste;
    this.imgFooterRename = imgFooterRename;
    this.imgFooterShare = imgFooterShare;
    this.imgFooterZip = imgFooterZip;
    this.listOfZipFile = listOfZipFile;
    this.noContent = noContent;
    this.panelCompress = panelCompress;
    this.panelDelete = panelDelete;
    this.panelDeleteProgressbar = panelDeleteProgressbar;
    this.panelDirectory = panelDirectory;
    this.panelFileInfo = panelFileInfo;
    this.panelPaste = panelPaste;
    this.panelPasteFooter = panelPasteFooter;
    this.panelPasteProgressbar = panelPasteProgressbar;
    this.panelRename = panelRename;
    this.panelUpFolder = panelUpFolder;
    this.panelZipProgressbar = panelZipProgressbar;
    this.pasteFileFolderName = pasteFileFolderName;
    this.pasteProgressbar = pasteProgressbar;
    this.tvDeletePercent = tvDeletePercent;
    this.tvFooterCopy = tvFooterCopy;
    this.tvFooterCut = tvFooterCut;
    this.tvFooterDelete = tvFooterDelete;
    this.tvFooterFileInfo = tvFooterFileInfo;
    this.tvFooterOptimizeVideo = tvFooterOptimizeVideo;
    this.tvFooterPaste = tvFooterPaste;
    this.tvFooterRename = tvFooterRename;
    this.tvFooterShare = tvFooterShare;
    this.tvFooterZip = tvFooterZip;
    this.tvListOfFiles = tvListOfFiles;
    this.tvPastePercent = tvPastePercent;
    this.tvZipPercent = tvZipPercent;
    this.zipProgressbar = zipProgressbar;
  }

  /**
   * Returns CoordinatorLayout rather than View, a covariant narrowing of the ViewBinding contract,
   * so callers get the concrete root type without casting; the value is fixed for the binding's
   * life.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is inflated with no parent
   * to build LayoutParams from; the layout_ attributes on the root element are then not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it is used so that LayoutParams can be generated for the root, whether
   * or not the root is then attached. If attachToParent is true, parent must be non-null, because
   * the addView call below dereferences it directly.
   */
  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because with true LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_file_manager, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is handed to bind, which performs all the lookups and throws if any
    // required view is absent, so neither inflate method ever returns null.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one just inflated here, so an existing
   * view hierarchy can be bound too. Lookups run in declaration order and stop at the first
   * missing id, so only that one is reported; with both btnDeleteClose and zipProgressbar absent,
   * the exception names btnDeleteClose and the later lookups never run. The root is cast only at
   * the end, so a wrong root type shows up as ClassCastException only after all 76 children were
   * found.
   */
  @NonNull
  public static ActivityFileManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block stands in for early exit: each break jumps past the return to the throw at
    // the bottom, while id still holds the value of the failed lookup.
    missingId: {
      // id is set before each lookup, not after, which is what lets the throw below report the
      // exact view that was not found.
      id = R.id.adViewFileManager;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and it returns a generic type, so the assignment casts implicitly; a view of a
      // different class under this id throws ClassCastException here instead of reaching the null
      // check.
      AdView adViewFileManager = ViewBindings.findChildViewById(rootView, id);
      // A null means no child view carries this id, for example when a layout variant omits it;
      // that case is the only way the labeled block is left early.
      if (adViewFileManager == null) {
        break missingId;
      }

      id = R.id.backFolderName;
      TextView backFolderName = ViewBindings.findChildViewById(rootView, id);
      if (backFolderName == null) {
        break missingId;
      }

      id = R.id.btnAddDirectory;
      LinearLayout btnAddDirectory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDirectory == null) {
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

      id = R.id.btnDirectoryClose;
      TextView btnDirectoryClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectoryClose == null) {
        break missingId;
      }

      id = R.id.btnDirectoryConfirm;
      TextView btnDirectoryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectoryConfirm == null) {
        break missingId;
      }

      id = R.id.btnFileInfoClose;
      TextView btnFileInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnFileInfoClose == null) {
        break missingId;
      }

      id = R.id.btnFooterCopy;
      LinearLayout btnFooterCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterCopy == null) {
        break missingId;
      }

      id = R.id.btnFooterCut;
      LinearLayout btnFooterCut = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterCut == null) {
        break missingId;
      }

      id = R.id.btnFooterDelete;
      LinearLayout btnFooterDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterDelete == null) {
        break missingId;
      }

      id = R.id.btnFooterFileInfo;
      LinearLayout btnFooterFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterFileInfo == null) {
        break missingId;
      }

      id = R.id.btnFooterOptimizeVideo;
      LinearLayout btnFooterOptimizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterOptimizeVideo == null) {
        break missingId;
      }

      id = R.id.btnFooterPaste;
      LinearLayout btnFooterPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterPaste == null) {
        break missingId;
      }

      id = R.id.btnFooterPasteCancel;
      LinearLayout btnFooterPasteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterPasteCancel == null) {
        break missingId;
      }

      id = R.id.btnFooterRename;
      LinearLayout btnFooterRename = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterRename == null) {
        break missingId;
      }

      id = R.id.btnFooterShare;
      LinearLayout btnFooterShare = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterShare == null) {
        break missingId;
      }

      id = R.id.btnFooterZip;
      LinearLayout btnFooterZip = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterZip == null) {
        break missingId;
      }

      id = R.id.btnPasteClose;
      TextView btnPasteClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteClose == null) {
        break missingId;
      }

      id = R.id.btnPasteConfirm;
      TextView btnPasteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteConfirm == null) {
        break missingId;
      }

      id = R.id.btnRenameClose;
      TextView btnRenameClose = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameClose == null) {
        break missingId;
      }

      id = R.id.btnRenameConfirm;
      TextView btnRenameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameConfirm == null) {
        break missingId;
      }

      id = R.id.btnUnzip;
      LinearLayout btnUnzip = ViewBindings.findChildViewById(rootView, id);
      if (btnUnzip == null) {
        break missingId;
      }

      id = R.id.btnUnzipTv;
      TextView btnUnzipTv = ViewBindings.findChildViewById(rootView, id);
      if (btnUnzipTv == null) {
        break missingId;
      }

      id = R.id.btnZipClose;
      TextView btnZipClose = ViewBindings.findChildViewById(rootView, id);
      if (btnZipClose == null) {
        break missingId;
      }

      id = R.id.btnZipConfirm;
      TextView btnZipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnZipConfirm == null) {
        break missingId;
      }

      // Same pattern as above, but the required class is the AppCompat subclass, so the layout
      // must produce an AppCompatCheckBox instance under this id.
      id = R.id.checkBoxFolder;
      AppCompatCheckBox checkBoxFolder = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFolder == null) {
        break missingId;
      }

      id = R.id.deleteFileFolderName;
      TextView deleteFileFolderName = ViewBindings.findChildViewById(rootView, id);
      if (deleteFileFolderName == null) {
        break missingId;
      }

      id = R.id.deleteProgressbar;
      ProgressBar deleteProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgressbar == null) {
        break missingId;
      }

      id = R.id.editDirectoryName;
      AppCompatEditText editDirectoryName = ViewBindings.findChildViewById(rootView, id);
      if (editDirectoryName == null) {
        break missingId;
      }

      id = R.id.editFileFolderRename;
      AppCompatEditText editFileFolderRename = ViewBindings.findChildViewById(rootView, id);
      if (editFileFolderRename == null) {
        break missingId;
      }

      id = R.id.editFileNameZip;
      AppCompatEditText editFileNameZip = ViewBindings.findChildViewById(rootView, id);
      if (editFileNameZip == null) {
        break missingId;
      }

      id = R.id.fileInfoDate;
      TextView fileInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoDate == null) {
        break missingId;
      }

      id = R.id.fileInfoPath;
      TextView fileInfoPath = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoPath == null) {
        break missingId;
      }

      id = R.id.fileInfoSize;
      TextView fileInfoSize = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoSize == null) {
        break missingId;
      }

      // A RecyclerView anywhere in the tree under rootView satisfies this lookup; its adapter
      // state plays no part in the check.
      id = R.id.fileManagerRecyclerView;
      RecyclerView fileManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.forFile;
      LinearLayout forFile = ViewBindings.findChildViewById(rootView, id);
      if (forFile == null) {
        break missingId;
      }

      id = R.id.imgFooterCopy;
      ImageView imgFooterCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterCopy == null) {
        break missingId;
      }

      id = R.id.imgFooterCut;
      ImageView imgFooterCut = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterCut == null) {
        break missingId;
      }

      id = R.id.imgFooterDelete;
      ImageView imgFooterDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterDelete == null) {
        break missingId;
      }

      id = R.id.imgFooterFileInfo;
      ImageView imgFooterFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterFileInfo == null) {
        break missingId;
      }

      id = R.id.imgFooterOptimizeVideo;
      ImageView imgFooterOptimizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterOptimizeVideo == null) {
        break missingId;
      }

      id = R.id.imgFooterPaste;
      ImageView imgFooterPaste = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterPaste == null) {
        break missingId;
      }

      id = R.id.imgFooterRename;
      ImageView imgFooterRename = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterRename == null) {
        break missingId;
      }

      id = R.id.imgFooterShare;
      ImageView imgFooterShare = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterShare == null) {
        break missingId;
      }

      id = R.id.imgFooterZip;
      ImageView imgFooterZip = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterZip == null) {
        break missingId;
      }

      id = R.id.listOfZipFile;
      LinearLayout listOfZipFile = ViewBindings.findChildViewById(rootView, id);
      if (listOfZipFile == null) {
        break missingId;
      }

      id = R.id.noContent;
      LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.panelCompress;
      LinearLayout panelCompress = ViewBindings.findChildViewById(rootView, id);
      if (panelCompress == null) {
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

      id = R.id.panelDirectory;
      LinearLayout panelDirectory = ViewBindings.findChildViewById(rootView, id);
      if (panelDirectory == null) {
        break missingId;
      }

      id = R.id.panelFileInfo;
      LinearLayout panelFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelFileInfo == null) {
        break missingId;
      }

      id = R.id.panelPaste;
      LinearLayout panelPaste = ViewBindings.findChildViewById(rootView, id);
      if (panelPaste == null) {
        break missingId;
      }

      id = R.id.panelPasteFooter;
      LinearLayout panelPasteFooter = ViewBindings.findChildViewById(rootView, id);
      if (panelPasteFooter == null) {
        break missingId;
      }

      id = R.id.panelPasteProgressbar;
      LinearLayout panelPasteProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (panelPasteProgressbar == null) {
        break missingId;
      }

      id = R.id.panelRename;
      LinearLayout panelRename = ViewBindings.findChildViewById(rootView, id);
      if (panelRename == null) {
        break missingId;
      }

      id = R.id.panelUpFolder;
      LinearLayout panelUpFolder = ViewBindings.findChildViewById(rootView, id);
      if (panelUpFolder == null) {
        break missingId;
      }

      id = R.id.panelZipProgressbar;
      LinearLayout panelZipProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (panelZipProgressbar == null) {
        break missingId;
      }

      id = R.id.pasteFileFolderName;
      TextView pasteFileFolderName = ViewBindings.findChildViewById(rootView, id);
      if (pasteFileFolderName == null) {
        break missingId;
      }

      id = R.id.pasteProgressbar;
      ProgressBar pasteProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pasteProgressbar == null) {
        break missingId;
      }

      id = R.id.tvDeletePercent;
      TextView tvDeletePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePercent == null) {
        break missingId;
      }

      id = R.id.tvFooterCopy;
      TextView tvFooterCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCopy == null) {
        break missingId;
      }

      id = R.id.tvFooterCut;
      TextView tvFooterCut = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCut == null) {
        break missingId;
      }

      id = R.id.tvFooterDelete;
      TextView tvFooterDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterDelete == null) {
        break missingId;
      }

      id = R.id.tvFooterFileInfo;
      TextView tvFooterFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFooterOptimizeVideo;
      TextView tvFooterOptimizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterOptimizeVideo == null) {
        break missingId;
      }

      id = R.id.tvFooterPaste;
      TextView tvFooterPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterPaste == null) {
        break missingId;
      }

      id = R.id.tvFooterRename;
      TextView tvFooterRename = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRename == null) {
        break missingId;
      }

      id = R.id.tvFooterShare;
      TextView tvFooterShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterShare == null) {
        break missingId;
      }

      id = R.id.tvFooterZip;
      TextView tvFooterZip = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterZip == null) {
        break missingId;
      }

      id = R.id.tvListOfFiles;
      TextView tvListOfFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvListOfFiles == null) {
        break missingId;
      }

      id = R.id.tvPastePercent;
      TextView tvPastePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPastePercent == null) {
        break missingId;
      }

      id = R.id.tvZipPercent;
      TextView tvZipPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvZipPercent == null) {
        break missingId;
      }

      // This is the last of the 76 lookups, so passing it means every field argument below is
      // non-null.
      id = R.id.zipProgressbar;
      ProgressBar zipProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (zipProgressbar == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; if the root is not a
      // CoordinatorLayout, this line throws ClassCastException instead of the NullPointerException
      // below. The arguments must stay in the constructor's parameter order.
      return new ActivityFileManagerBinding((CoordinatorLayout) rootView, adViewFileManager,
          backFolderName, btnAddDirectory, btnDeleteClose, btnDeleteConfirm, btnDirectoryClose,
          btnDirectoryConfirm, btnFileInfoClose, btnFooterCopy, btnFooterCut, btnFooterDelete,
          btnFooterFileInfo, btnFooterOptimizeVideo, btnFooterPaste, btnFooterPasteCancel,
          btnFooterRename, btnFooterShare, btnFooterZip, btnPasteClose, btnPasteConfirm,
          btnRenameClose, btnRenameConfirm, btnUnzip, btnUnzipTv, btnZipClose, btnZipConfirm,
          checkBoxFolder, deleteFileFolderName, deleteProgressbar, editDirectoryName,
          editFileFolderRename, editFileNameZip, fileInfoDate, fileInfoPath, fileInfoSize,
          fileManagerRecyclerView, footerPanel, forFile, imgFooterCopy, imgFooterCut,
          imgFooterDelete, imgFooterFileInfo, imgFooterOptimizeVideo, imgFooterPaste,
          imgFooterRename, imgFooterShare, imgFooterZip, listOfZipFile, noContent, panelCompress,
          panelDelete, panelDeleteProgressbar, panelDirectory, panelFileInfo, panelPaste,
          panelPasteFooter, panelPasteProgressbar, panelRename, panelUpFolder, panelZipProgressbar,
          pasteFileFolderName, pasteProgressbar, tvDeletePercent, tvFooterCopy, tvFooterCut,
          tvFooterDelete, tvFooterFileInfo, tvFooterOptimizeVideo, tvFooterPaste, tvFooterRename,
          tvFooterShare, tvFooterZip, tvListOfFiles, tvPastePercent, tvZipPercent, zipProgressbar);
    }
    // Reached only through a break, so id is the failed lookup's id; getResourceName turns it into
    // the full package:type/entry form, whose entry part ends in id/btnDeleteClose when that
    // lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the contract that bind and both inflate methods
    // always return a fully populated binding; the message names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
