/*
 * Holds one recorded installed app as three text fields, filled through setters and read back by
 * getters.
 */
package com.belrafen.space;

/**
 * One row of DBAppInstalled: an installed app's name, package and external-storage permission.
 */
public class DBAppInstalledItems {

    private String appName;
    private String appPackageName;
    /**
     * Text flag: "1" when the app requests read or write external storage, "0" otherwise, as
     * MainActivity.scanApps writes it.
     */
    private String appPermissionExternalStorage;

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return this.appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppPermissionExternalStorage() {
        return this.appPermissionExternalStorage;
    }

    public void setAppPermissionExternalStorage(String appPermissionExternalStorage) {
        this.appPermissionExternalStorage = appPermissionExternalStorage;
    }
}
