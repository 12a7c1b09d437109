/*
 * Holds typed references to the views that bind requires in the activity_main layout, so callers
 * need no further id lookups. Instances come only through inflate or bind. The one-argument
 * inflate passes a null parent and no attach. The three-argument inflate builds the tree from
 * R.layout.activity_main, adds it to the parent if asked, and then calls bind. bind looks up each
 * id in a fixed order and passes the results to the private constructor. If any view is missing,
 * bind throws, so a binding never has a null field. The root must be a RelativeLayout, because
 * bind casts it.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.CustomProgressBar;
import com.belrafen.space.R;
import com.google.android.gms.ads.AdView;

/**
 * Once constructed, every public field is final and non-null, so callers can use the views
 * directly without checking.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type before storing it
   * here; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so if several views are absent, the error names this one.
   */
  @NonNull
  public final AdView adViewMain;

  @NonNull
  public final LinearLayout bgIconStart;

  @NonNull
  public final LinearLayout btnAnalyse;

  @NonNull
  public final LinearLayout btnAppsPermission;

  @NonNull
  public final LinearLayout btnFileManager;

  @NonNull
  public final LinearLayout btnImageOptimize;

  @NonNull
  public final LinearLayout btnScanVirus;

  @NonNull
  public final LinearLayout btnVideoOptimize;

  @NonNull
  public final TextView countApplication;

  @NonNull
  public final TextView countAudio;

  @NonNull
  public final TextView countDoc;

  @NonNull
  public final TextView countImg;

  @NonNull
  public final TextView countOther;

  @NonNull
  public final TextView countVideo;

  @NonNull
  public final TextView diskSize;

  @NonNull
  public final TextView diskSize2Letter;

  /**
   * Looked up by the resource id fl_adplaceholder. The field name is the camel-case form of that
   * id, so searches for the id by this name will not match.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout panelMainButton;

  @NonNull
  public final LinearLayout panelOptimize;

  @NonNull
  public final LinearLayout panelScanVirus;

  @NonNull
  public final LinearLayout panelShowCurrentResult;

  @NonNull
  public final LinearLayout panelUsage;

  @NonNull
  public final TextView sizeApp;

  @NonNull
  public final TextView sizeAudio;

  @NonNull
  public final TextView sizeDoc;

  @NonNull
  public final TextView sizeImg;

  @NonNull
  public final TextView sizeOther;

  @NonNull
  public final TextView sizeVideo;

  @NonNull
  public final LinearLayout splash;

  @NonNull
  public final LinearLayout start;

  /**
   * Declared as the app's own CustomProgressBar. If a view with this id has another class, the
   * assignment in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final CustomProgressBar storageChart;

  @NonNull
  public final TextView totalAppsInstalled;

  @NonNull
  public final TextView totalFileResult;

  @NonNull
  public final TextView totalFileVideosImages;

  @NonNull
  public final TextView tvStartScan;

  @NonNull
  public final TextView usedSize;

  @NonNull
  public final TextView usedof;

  /**
   * Private, so the only caller is bind, which has already checked each argument for null. The
   * constructor only stores the references, in the same order as the parameters.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewMain,
      @NonNull LinearLayout bgIconStart, @NonNull LinearLayout btnAnalyse,
      @NonNull LinearLayout btnAppsPermission, @NonNull LinearLayout btnFileManager,
      @NonNull LinearLayout btnImageOptimize, @NonNull LinearLayout btnScanVirus,
      @NonNull LinearLayout btnVideoOptimize, @NonNull TextView countApplication,
      @NonNull TextView countAudio, @NonNull TextView countDoc, @NonNull TextView countImg,
      @NonNull TextView countOther, @NonNull TextView countVideo, @NonNull TextView diskSize,
      @NonNull TextView diskSize2Letter, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout panelMainButton, @NonNull LinearLayout panelOptimize,
      @NonNull LinearLayout panelScanVirus, @NonNull LinearLayout panelShowCurrentResult,
      @NonNull LinearLayout panelUsage, @NonNull TextView sizeApp, @NonNull TextView sizeAudio,
      @NonNull TextView sizeDoc, @NonNull TextView sizeImg, @NonNull TextView sizeOther,
      @NonNull TextView sizeVideo, @NonNull LinearLayout splash, @NonNull LinearLayout start,
      @NonNull CustomProgressBar storageChart, @NonNull TextView totalAppsInstalled,
      @NonNull TextView totalFileResult, @NonNull TextView totalFileVideosImages,
      @NonNull TextView tvStartScan, @NonNull TextView usedSize, @NonNull TextView usedof) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.bgIconStart = bgIconStart;
    this.btnAnalyse = btnAnalyse;
    this.btnAppsPermission = btnAppsPermission;
    this.btnFileManager = btnFileManager;
    this.btnImageOptimize = btnImageOptimize;
    this.btnScanVirus = btnScanVirus;
    this.btnVideoOptimize = btnVideoOptimize;
    this.countApplication = countApplication;
    this.countAudio = countAudio;
    this.countDoc = countDoc;
    this.countImg = countImg;
    this.countOther = countOther;
    this.countVideo = countVideo;
    this.diskSize = diskSize;
    this.diskSize2Letter = diskSize2Letter;
    this.flAdplaceholder = flAdplaceholder;
    this.panelMainButton = panelMainButton;
    this.panelOptimize = panelOptimize;
    this.panelScanVirus = panelScanVirus;
    this.panelShowCurrentResult = panelShowCurrentResult;
    this.panelUsage = panelUsage;
    this.sizeApp = sizeApp;
    this.sizeAudio = sizeAudio;
    this.sizeDoc = sizeDoc;
    this.sizeImg = sizeImg;
    this.sizeOther = sizeOther;
    this.sizeVideo = sizeVideo;
    this.splash = splash;
    this.start = start;
    this.storageChart = storageChart;
    this.totalAppsInstalled = totalAppsInstalled;
    this.totalFileResult = totalFileResult;
    this.totalFileVideosImages = totalFileVideosImages;
    this.tvStartScan = tvStartScan;
    this.usedSize = usedSize;
    this.usedof = usedof;
  }

  /**
   * Returns the exact view passed to bind. When the binding was made by inflate, this is the newly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root tag's layout attributes are therefore not resolved against
   * any container, and the view is not attached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it is used to generate the root's layout params. Attaching is controlled
   * only by attachToParent, and is done here rather than by the inflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent; bind needs that root to find the children and to cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path is taken, the views are resolved by bind, so a layout missing an id
    // fails here.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as it has a RelativeLayout root and all
   * the ids below. Only the first missing id in the checking order is reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The block's last statement
    // is a return, so the throw runs only after a break.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.adViewMain;
      // findChildViewById returns null when no view below rootView has this id. Its generic return
      // type takes the declared local type, here AdView.
      AdView adViewMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain == null) {
        break missingId;
      }

      id = R.id.bgIconStart;
      LinearLayout bgIconStart = ViewBindings.findChildViewById(rootView, id);
      if (bgIconStart == null) {
        break missingId;
      }

      id = R.id.btnAnalyse;
      LinearLayout btnAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalyse == null) {
        break missingId;
      }

      id = R.id.btnAppsPermission;
      LinearLayout btnAppsPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAppsPermission == null) {
        break missingId;
      }

      id = R.id.btnFileManager;
      LinearLayout btnFileManager = ViewBindings.findChildViewById(rootView, id);
      if (btnFileManager == null) {
        break missingId;
      }

      id = R.id.btnImageOptimize;
      LinearLayout btnImageOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnImageOptimize == null) {
        break missingId;
      }

      id = R.id.btnScanVirus;
      LinearLayout btnScanVirus = ViewBindings.findChildViewById(rootView, id);
      if (btnScanVirus == null) {
        break missingId;
      }

      id = R.id.btnVideoOptimize;
      LinearLayout btnVideoOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoOptimize == null) {
        break missingId;
      }

      id = R.id.countApplication;
      TextView countApplication = ViewBindings.findChildViewById(rootView, id);
      if (countApplication == null) {
        break missingId;
      }

      id = R.id.countAudio;
      TextView countAudio = ViewBindings.findChildViewById(rootView, id);
      if (countAudio == null) {
        break missingId;
      }

      id = R.id.countDoc;
      TextView countDoc = ViewBindings.findChildViewById(rootView, id);
      if (countDoc == null) {
        break missingId;
      }

      id = R.id.countImg;
      TextView countImg = ViewBindings.findChildViewById(rootView, id);
      if (countImg == null) {
        break missingId;
      }

      id = R.id.countOther;
      TextView countOther = ViewBindings.findChildViewById(rootView, id);
      if (countOther == null) {
        break missingId;
      }

      id = R.id.countVideo;
      TextView countVideo = ViewBindings.findChildViewById(rootView, id);
      if (countVideo == null) {
        break missingId;
      }

      id = R.id.diskSize;
      TextView diskSize = ViewBindings.findChildViewById(rootView, id);
      if (diskSize == null) {
        break missingId;
      }

      id = R.id.diskSize2Letter;
      TextView diskSize2Letter = ViewBindings.findChildViewById(rootView, id);
      if (diskSize2Letter == null) {
        break missingId;
      }

      // The id spelling differs from the field: fl_adplaceholder in resources, flAdplaceholder in
      // Java.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.panelMainButton;
      LinearLayout panelMainButton = ViewBindings.findChildViewById(rootView, id);
      if (panelMainButton == null) {
        break missingId;
      }

      id = R.id.panelOptimize;
      LinearLayout panelOptimize = ViewBindings.findChildViewById(rootView, id);
      if (panelOptimize == null) {
        break missingId;
      }

      id = R.id.panelScanVirus;
      LinearLayout panelScanVirus = ViewBindings.findChildViewById(rootView, id);
      if (panelScanVirus == null) {
        break missingId;
      }

      id = R.id.panelShowCurrentResult;
      LinearLayout panelShowCurrentResult = ViewBindings.findChildViewById(rootView, id);
      if (panelShowCurrentResult == null) {
        break missingId;
      }

      id = R.id.panelUsage;
      LinearLayout panelUsage = ViewBindings.findChildViewById(rootView, id);
      if (panelUsage == null) {
        break missingId;
      }

      id = R.id.sizeApp;
      TextView sizeApp = ViewBindings.findChildViewById(rootView, id);
      if (sizeApp == null) {
        break missingId;
      }

      id = R.id.sizeAudio;
      TextView sizeAudio = ViewBindings.findChildViewById(rootView, id);
      if (sizeAudio == null) {
        break missingId;
      }

      id = R.id.sizeDoc;
      TextView sizeDoc = ViewBindings.findChildViewById(rootView, id);
      if (sizeDoc == null) {
        break missingId;
      }

      id = R.id.sizeImg;
      TextView sizeImg = ViewBindings.findChildViewById(rootView, id);
      if (sizeImg == null) {
        break missingId;
      }

      id = R.id.sizeOther;
      TextView sizeOther = ViewBindings.findChildViewById(rootView, id);
      if (sizeOther == null) {
        break missingId;
      }

      id = R.id.sizeVideo;
      TextView sizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (sizeVideo == null) {
        break missingId;
      }

      id = R.id.splash;
      LinearLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.start;
      LinearLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The result is assigned to a CustomProgressBar local, so a view with this id but another
      // class throws a ClassCastException here instead of breaking to the error below.
      id = R.id.storageChart;
      CustomProgressBar storageChart = ViewBindings.findChildViewById(rootView, id);
      if (storageChart == null) {
        break missingId;
      }

      id = R.id.totalAppsInstalled;
      TextView totalAppsInstalled = ViewBindings.findChildViewById(rootView, id);
      if (totalAppsInstalled == null) {
        break missingId;
      }

      id = R.id.totalFileResult;
      TextView totalFileResult = ViewBindings.findChildViewById(rootView, id);
      if (totalFileResult == null) {
        break missingId;
      }

      id = R.id.totalFileVideosImages;
      TextView totalFileVideosImages = ViewBindings.findChildViewById(rootView, id);
      if (totalFileVideosImages == null) {
        break missingId;
      }

      id = R.id.tvStartScan;
      TextView tvStartScan = ViewBindings.findChildViewById(rootView, id);
      if (tvStartScan == null) {
        break missingId;
      }

      id = R.id.usedSize;
      TextView usedSize = ViewBindings.findChildViewById(rootView, id);
      if (usedSize == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all the views were found.
      id = R.id.usedof;
      TextView usedof = ViewBindings.findChildViewById(rootView, id);
      if (usedof == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or supplied tree to be a RelativeLayout.
      // Another root type throws a ClassCastException even if every id was found.
      return new ActivityMainBinding((RelativeLayout) rootView, adViewMain, bgIconStart,
          btnAnalyse, btnAppsPermission, btnFileManager, btnImageOptimize, btnScanVirus,
          btnVideoOptimize, countApplication, countAudio, countDoc, countImg, countOther,
          countVideo, diskSize, diskSize2Letter, flAdplaceholder, panelMainButton, panelOptimize,
          panelScanVirus, panelShowCurrentResult, panelUsage, sizeApp, sizeAudio, sizeDoc, sizeImg,
          sizeOther, sizeVideo, splash, start, storageChart, totalAppsInstalled, totalFileResult,
          totalFileVideosImages, tvStartScan, usedSize, usedof);
    }
    // Turns the int id held from the failed lookup into its full resource name. For example, if
    // usedof is absent, the name ends in id/usedof.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it. Callers see a crash
    // naming the missing view instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
