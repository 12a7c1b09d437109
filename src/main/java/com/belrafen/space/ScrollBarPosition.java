package com.belrafen.space;

import android.os.Parcelable;

/**
 * A folder path and the list's saved scroll state for it.
 */
public class ScrollBarPosition {

    private String path;
    private Parcelable position;

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Parcelable getPosition() {
        return this.position;
    }

    public void setPosition(Parcelable position) {
        this.position = position;
    }
}
