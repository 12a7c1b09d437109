package com.belrafen.space;

/**
 * One app flagged by the virus scan. appAvailableOnGoogle is "1" (listed on Google Play), "0" (not
 * listed) or "2" (the store could not be reached); appInstalledByGoogle is "1" when Google Play
 * installed the app, else "0".
 */
public class VirusScannerAppItems {

    private String appName;
    private String appPackageName;
    private String appAvailableOnGoogle;
    private String appInstalledByGoogle;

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

    public String getAppAvailableOnGoogle() {
        return this.appAvailableOnGoogle;
    }

    public void setAppAvailableOnGoogle(String appAvailableOnGoogle) {
        this.appAvailableOnGoogle = appAvailableOnGoogle;
    }

    public String getAppInstalledByGoogle() {
        return this.appInstalledByGoogle;
    }

    public void setAppInstalledByGoogle(String appInstalledByGoogle) {
        this.appInstalledByGoogle = appInstalledByGoogle;
    }
}
