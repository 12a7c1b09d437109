/*
 * Holds what the permission screen shows for one installed app: its name, its package, a free-form
 * permissions string and ten boolean flags. AppsPermissionAdapter reads each flag to choose an
 * indicator icon and to add to the row's count. It passes the permissions string unchanged as an
 * Intent extra.
 */
package com.belrafen.space;

import java.util.ArrayList;

/**
 * Data for one app row. All boolean flags default to false, so any flag that is never set counts
 * as not requested.
 */
public class AppsPermissionItems extends ArrayList<AppsPermissionItems> {
    private String appName;
    /**
     * Also used to build the cached icon file name, to target uninstall and to open system
     * settings, so it should be set before the item is bound.
     */
    private String appPackageName;
    private boolean appCamera;
    private boolean appMicrophone;
    private boolean appReadStorage;
    private boolean appWriteStorage;
    private boolean appContact;
    private boolean appCalls;
    private boolean appMessages;
    private boolean appCalendar;
    private boolean appNotification;
    private boolean appLocation;
    /**
     * Sent as the "data" extra when the full permission list is opened; it stays null if no setter
     * call fills it.
     */
    private String appPermissions;

    /**
     * Leaves every string null, so callers fill the item through the setters before the adapter
     * binds it.
     */
    public AppsPermissionItems() {
    }


    public boolean getAppReadStorage() {
        return appReadStorage;
    }
    public void setAppReadStorage(boolean appReadStorage) {
        this.appReadStorage = appReadStorage;
    }
    public boolean getAppWriteStorage() {
        return appWriteStorage;
    }
    public void setAppWriteStorage(boolean appWriteStorage) {
        this.appWriteStorage = appWriteStorage;
    }
    public boolean getAppContact() {
        return appContact;
    }
    public void setAppContact(boolean appContact) {
        this.appContact = appContact;
    }
    public boolean getAppLocation() {
        return appLocation;
    }
    public void setAppLocation(boolean appLocation) {
        this.appLocation = appLocation;
    }



    public boolean getAppCamera() {
        return appCamera;
    }
    public void setAppCamera(boolean appCamera) {
        this.appCamera = appCamera;
    }

    public boolean getAppMicrophone() {
        return appMicrophone;
    }
    public void setAppMicrophone(boolean appMicrophone) {
        this.appMicrophone = appMicrophone;
    }
    public boolean getAppNotification() {
        return appNotification;
    }
    public void setAppNotification(boolean appNotification) {
        this.appNotification = appNotification;
    }


    public boolean getAppMessages() {
        return appMessages;
    }
    public void setAppMessages(boolean appMessages) {
        this.appMessages = appMessages;
    }

    public boolean getAppCalls() {
        return appCalls;
    }
    public void setAppCalls(boolean appCalls) {
        this.appCalls = appCalls;
    }

    public boolean getAppCalendar() {
        return appCalendar;
    }
    public void setAppCalendar(boolean appCalendar) {
        this.appCalendar = appCalendar;
    }

    public String getAppName() {
        return appName;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }
    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppPermissions() {
        return appPermissions;
    }
    public void setAppPermissions(String appPermissions) {
        this.appPermissions = appPermissions;
    }
}
