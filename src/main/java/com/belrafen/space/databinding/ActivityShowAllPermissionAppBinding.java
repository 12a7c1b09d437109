/*
 * Binds the activity_show_all_permission_app layout, exposing an AdView, an ImageView and three
 * TextViews under a LinearLayout root as public final fields. inflate builds the tree and forwards
 * its root to bind. bind finds each child by id in a fixed order and constructs the binding only
 * when all five are present. A missing child ends the lookup early and becomes a
 * NullPointerException naming its resource id, so no instance ever holds a null field.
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
import com.google.android.gms.ads.AdView;

public final class ActivityShowAllPermissionAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewShowAllAppsPermissions;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPackageName;

  @NonNull
  public final TextView permissions;

  /**
   * Private, so instances come only from bind. appName, appPackageName and permissions are all
   * TextViews, so the compiler would accept them in any order; bind must pass them in this
   * parameter order.
   */
  private ActivityShowAllPermissionAppBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewShowAllAppsPermissions, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appPackageName, @NonNull TextView permissions) {
    this.rootView = rootView;
    this.adViewShowAllAppsPermissions = adViewShowAllAppsPermissions;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPackageName = appPackageName;
    this.permissions = permissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAllPermissionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. Attaching, when asked for, is
   * done by addView here so that bind gets the layout's own root, and in that case parent must not
   * be null.
   */
  @NonNull
  public static ActivityShowAllPermissionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_all_permission_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAllPermissionAppBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.adViewShowAllAppsPermissions;
      AdView adViewShowAllAppsPermissions = ViewBindings.findChildViewById(rootView, id);
      if (adViewShowAllAppsPermissions == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appPackageName;
      TextView appPackageName = ViewBindings.findChildViewById(rootView, id);
      if (appPackageName == null) {
        break missingId;
      }

      id = R.id.permissions;
      TextView permissions = ViewBindings.findChildViewById(rootView, id);
      if (permissions == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException even though every child was found.
      return new ActivityShowAllPermissionAppBinding((LinearLayout) rootView,
          adViewShowAllAppsPermissions, appIcon, appName, appPackageName, permissions);
    }
    // Names only the first absent id in lookup order. For example, with both appIcon and
    // permissions gone, the message ends in "com.belrafen.space:id/appIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
