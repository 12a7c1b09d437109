/*
 * Wraps the activity_storage_analyse layout so callers get twenty-two typed child views and the
 * ConstraintLayout root without doing their own lookups. inflate creates the view tree and hands
 * its root to bind. bind looks up every child by id and exits at the first absent one to throw a
 * NullPointerException naming it. Otherwise it passes all the views to the private constructor.
 * Because that is the only way to construct the class, every field of a returned binding is
 * non-null. Nothing here sets text or listeners; the object only stores references.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for activity_storage_analyse: seven pairs of totalFile and totalSize TextViews, numbered
 * one to seven, plus the buttons, two panels and a list. The root here is a ConstraintLayout.
 */
public final class ActivityStorageAnalyseBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, typed as ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewStorageAnalyse;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnManage;

  /**
   * A LinearLayout looked up by its own id, separate from the btnTvStartCancel TextView below.
   * Both ids must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout btnStartCancel;

  @NonNull
  public final TextView btnTvStartCancel;

  /**
   * Found by the id five_totalFile. The ids of the seven numbered pairs contain an underscore that
   * the field names drop, so searching the layout for fiveTotalFile finds nothing.
   */
  @NonNull
  public final TextView fiveTotalFile;

  @NonNull
  public final TextView fiveTotalSize;

  @NonNull
  public final TextView fourTotalFile;

  @NonNull
  public final TextView fourTotalSize;

  /**
   * Typed LinearLayoutCompat, not LinearLayout like btnStartCancel. The view with id mainLayout
   * must be of that class, or its assignment in bind throws ClassCastException; the same holds for
   * panelManage.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final TextView oneTotalFile;

  @NonNull
  public final TextView oneTotalSize;

  @NonNull
  public final LinearLayoutCompat panelManage;

  /**
   * Held as a bare view; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerviewScanner;

  @NonNull
  public final TextView sevenTotalFile;

  @NonNull
  public final TextView sevenTotalSize;

  @NonNull
  public final TextView sixTotalFile;

  @NonNull
  public final TextView sixTotalSize;

  @NonNull
  public final TextView threeTotalFile;

  @NonNull
  public final TextView threeTotalSize;

  @NonNull
  public final TextView twoTotalFile;

  @NonNull
  public final TextView twoTotalSize;

  /**
   * Private, so bind is its only caller. Seventeen of its twenty-three parameters are TextViews,
   * so swapping any two of them compiles yet binds fields to the wrong views. bind's argument list
   * must follow this order exactly, which matters most for the fourteen numbered totals.
   */
  private ActivityStorageAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewStorageAnalyse, @NonNull TextView btnClose, @NonNull TextView btnManage,
      @NonNull LinearLayout btnStartCancel, @NonNull TextView btnTvStartCancel,
      @NonNull TextView fiveTotalFile, @NonNull TextView fiveTotalSize,
      @NonNull TextView fourTotalFile, @NonNull TextView fourTotalSize,
      @NonNull LinearLayoutCompat mainLayout, @NonNull TextView oneTotalFile,
      @NonNull TextView oneTotalSize, @NonNull LinearLayoutCompat panelManage,
      @NonNull RecyclerView recyclerviewScanner, @NonNull TextView sevenTotalFile,
      @NonNull TextView sevenTotalSize, @NonNull TextView sixTotalFile,
      @NonNull TextView sixTotalSize, @NonNull TextView threeTotalFile,
      @NonNull TextView threeTotalSize, @NonNull TextView twoTotalFile,
      @NonNull TextView twoTotalSize) {
    this.rootView = rootView;
    this.adViewStorageAnalyse = adViewStorageAnalyse;
    this.btnClose = btnClose;
    this.btnManage = btnManage;
    this.btnStartCancel = btnStartCancel;
    this.btnTvStartCancel = btnTvStartCancel;
    this.fiveTotalFile = fiveTotalFile;
    this.fiveTotalSize = fiveTotalSize;
    this.fourTotalFile = fourTotalFile;
    this.fourTotalSize = fourTotalSize;
    this.mainLayout = mainLayout;
    this.oneTotalFile = oneTotalFile;
    this.oneTotalSize = oneTotalSize;
    this.panelManage = panelManage;
    this.recyclerviewScanner = recyclerviewScanner;
    this.sevenTotalFile = sevenTotalFile;
    this.sevenTotalSize = sevenTotalSize;
    this.sixTotalFile = sixTotalFile;
    this.sixTotalSize = sixTotalSize;
    this.threeTotalFile = threeTotalFile;
    this.threeTotalSize = threeTotalSize;
    this.twoTotalFile = twoTotalFile;
    this.twoTotalSize = twoTotalSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root's layout_
   * attributes then have no parent to produce LayoutParams from.
   */
  @NonNull
  public static ActivityStorageAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build LayoutParams without attaching, and so it
   * returns the layout's root rather than the parent. addView then attaches when asked, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityStorageAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storage_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-two ids in alphabetical order of id name, so the numbered pairs are visited
   * as five, four, one, seven, six, three, two rather than one to seven. That order decides which
   * id the error names when several are missing.
   */
  @NonNull
  public static ActivityStorageAnalyseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that was just looked
      // for.
      id = R.id.adViewStorageAnalyse;
      AdView adViewStorageAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (adViewStorageAnalyse == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnManage;
      TextView btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnStartCancel;
      LinearLayout btnStartCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCancel == null) {
        break missingId;
      }

      id = R.id.btnTvStartCancel;
      TextView btnTvStartCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTvStartCancel == null) {
        break missingId;
      }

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

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.panelManage;
      LinearLayoutCompat panelManage = ViewBindings.findChildViewById(rootView, id);
      if (panelManage == null) {
        break missingId;
      }

      id = R.id.recyclerviewScanner;
      RecyclerView recyclerviewScanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewScanner == null) {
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

      // Reached only after all twenty-two lookups succeeded. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityStorageAnalyseBinding((ConstraintLayout) rootView, adViewStorageAnalyse,
          btnClose, btnManage, btnStartCancel, btnTvStartCancel, fiveTotalFile, fiveTotalSize,
          fourTotalFile, fourTotalSize, mainLayout, oneTotalFile, oneTotalSize, panelManage,
          recyclerviewScanner, sevenTotalFile, sevenTotalSize, sixTotalFile, sixTotalSize,
          threeTotalFile, threeTotalSize, twoTotalFile, twoTotalSize);
    }
    // For example, if five_totalFile is absent, the message reads "Missing required view with ID:
    // com.belrafen.space:id/five_totalFile". Views after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // With both two_totalSize and mainLayout absent, the message names mainLayout, because it
    // comes before two_totalSize in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
