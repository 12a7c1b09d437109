/*
 * Wraps the activity_optimizing_videos layout so callers can reach its twenty-two child views and
 * its LinearLayout root as typed fields, with no repeated lookups. Both inflate methods build the
 * view tree from that layout and hand its root to bind. bind finds each child by id in a fixed
 * order. It stops and throws at the first one absent, and otherwise passes every view to the
 * private constructor. Since bind is the only way to get an instance, a returned binding never
 * holds a null field. Apart from these references it keeps no state and sets no listeners, text or
 * adapters.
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

/**
 * Each field is assigned once in the constructor and never reassigned, so one instance always
 * describes exactly one inflated tree. Inflating again yields a new instance over new views.
 */
public final class ActivityOptimizingVideosBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, narrowed to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is the view found beneath the root by the id of the same name, for example
   * adViewOptimizing by R.id.adViewOptimizing.
   */
  @NonNull
  public final AdView adViewOptimizing;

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
  public final LinearLayout btnOpenFile;

  @NonNull
  public final LinearLayout btnOptimize;

  @NonNull
  public final TextView deleteFileName;

  @NonNull
  public final ProgressBar deleteProgressbar;

  @NonNull
  public final TextView fileDetailCreatedDate;

  @NonNull
  public final TextView fileDetailFileName;

  @NonNull
  public final TextView fileDetailFileSize;

  @NonNull
  public final TextView fileDetailLastModifiedDate;

  @NonNull
  public final LinearLayout fileDetailPanel;

  @NonNull
  public final ImageView fileDetailThumb;

  /**
   * Only the view is held; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView fileManagerRecyclerView;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final LinearLayout panelDelete;

  @NonNull
  public final LinearLayout panelDeleteProgressbar;

  @NonNull
  public final LinearLayout popupFileOptimizedSuccessfully;

  @NonNull
  public final TextView tvDeletePercent;

  /**
   * Private so that only bind creates instances, and only after all lookups succeeded. Nine
   * parameters are TextViews and eight more are LinearLayouts, so swapping two of the same type
   * still compiles but points fields at the wrong views. The argument list in bind must follow
   * this order.
   */
  private ActivityOptimizingVideosBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewOptimizing, @NonNull LinearLayout btnClosePopup,
      @NonNull TextView btnClosePopupFileOptimizedSuccessfully, @NonNull TextView btnDeleteClose,
      @NonNull TextView btnDeleteConfirm, @NonNull LinearLayout btnDeleteFile,
      @NonNull LinearLayout btnOpenFile, @NonNull LinearLayout btnOptimize,
      @NonNull TextView deleteFileName, @NonNull ProgressBar deleteProgressbar,
      @NonNull TextView fileDetailCreatedDate, @NonNull TextView fileDetailFileName,
      @NonNull TextView fileDetailFileSize, @NonNull TextView fileDetailLastModifiedDate,
      @NonNull LinearLayout fileDetailPanel, @NonNull ImageView fileDetailThumb,
      @NonNull RecyclerView fileManagerRecyclerView, @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout panelDelete, @NonNull LinearLayout panelDeleteProgressbar,
      @NonNull LinearLayout popupFileOptimizedSuccessfully, @NonNull TextView tvDeletePercent) {
    this.rootView = rootView;
    this.adViewOptimizing = adViewOptimizing;
    this.btnClosePopup = btnClosePopup;
    this.btnClosePopupFileOptimizedSuccessfully = btnClosePopupFileOptimizedSuccessfully;
    this.btnDeleteClose = btnDeleteClose;
    this.btnDeleteConfirm = btnDeleteConfirm;
    this.btnDeleteFile = btnDeleteFile;
    this.btnOpenFile = btnOpenFile;
    this.btnOptimize = btnOptimize;
    this.deleteFileName = deleteFileName;
    this.deleteProgressbar = deleteProgressbar;
    this.fileDetailCreatedDate = fileDetailCreatedDate;
    this.fileDetailFileName = fileDetailFileName;
    this.fileDetailFileSize = fileDetailFileSize;
    this.fileDetailLastModifiedDate = fileDetailLastModifiedDate;
    this.fileDetailPanel = fileDetailPanel;
    this.fileDetailThumb = fileDetailThumb;
    this.fileManagerRecyclerView = fileManagerRecyclerView;
    this.mainContent = mainContent;
    this.panelDelete = panelDelete;
    this.panelDeleteProgressbar = panelDeleteProgressbar;
    this.popupFileOptimizedSuccessfully = popupFileOptimizedSuccessfully;
    this.tvDeletePercent = tvDeletePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's layout_
   * attributes have no parent to become LayoutParams against.
   */
  @NonNull
  public static ActivityOptimizingVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build LayoutParams for the root. The false flag
   * keeps the inflater from attaching, because an attaching inflate returns the parent rather than
   * the layout's root. Attaching is done by addView here instead, so bind always receives the
   * root; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityOptimizingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_optimizing_videos, parent, false);
    if (attachToParent) {
      // addView(View) appends the root as the parent's last child, keeping the LayoutParams made
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor call throws ClassCastException
   * even after every child was found. Each lookup searches the descendants of rootView, and the
   * result is checked against its declared type on assignment. So an id found on a view of another
   * class throws ClassCastException instead of being reported missing.
   */
  @NonNull
  public static ActivityOptimizingVideosBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that just
      // failed.
      id = R.id.adViewOptimizing;
      AdView adViewOptimizing = ViewBindings.findChildViewById(rootView, id);
      if (adViewOptimizing == null) {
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

      id = R.id.mainContent;
      // mainContent is declared as a RelativeLayout, unlike the LinearLayouts around it, so the
      // view with this id must be a RelativeLayout or a subclass for the assignment to pass.
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.popupFileOptimizedSuccessfully;
      LinearLayout popupFileOptimizedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (popupFileOptimizedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvDeletePercent;
      TextView tvDeletePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePercent == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the views are passed in the
      // constructor's parameter order.
      return new ActivityOptimizingVideosBinding((LinearLayout) rootView, adViewOptimizing,
          btnClosePopup, btnClosePopupFileOptimizedSuccessfully, btnDeleteClose, btnDeleteConfirm,
          btnDeleteFile, btnOpenFile, btnOptimize, deleteFileName, deleteProgressbar,
          fileDetailCreatedDate, fileDetailFileName, fileDetailFileSize, fileDetailLastModifiedDate,
          fileDetailPanel, fileDetailThumb, fileManagerRecyclerView, mainContent, panelDelete,
          panelDeleteProgressbar, popupFileOptimizedSuccessfully, tvDeletePercent);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // btnOptimize gives "Missing required view with ID: com.belrafen.space:id/btnOptimize". When
    // several views are absent, only the first in lookup order is named, so fixing one can expose
    // the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
