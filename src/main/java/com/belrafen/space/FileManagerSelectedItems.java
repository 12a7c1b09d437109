/*
 * Pairs a list position with a selected flag. FileManagerAdapter reads the flag by list index to
 * tick each row's checkbox in selectable mode.
 */
package com.belrafen.space;

import java.util.ArrayList;

public class FileManagerSelectedItems extends ArrayList<FileManagerSelectedItems> {

    private int filePosition;

    public int getFilePosition() {
        return this.filePosition;
    }

    public void setFilePosition(int filePosition) {
        this.filePosition = filePosition;
    }

    private boolean fileStatus;

    public void setFileSelectedStatus(boolean fileStatus){
        this.fileStatus = fileStatus;
    }

    public boolean getFileSelectedStatus() {
        return this.fileStatus;
    }

}
