/*
 * Holds one file record as strings, the form that DBFiles.addFile reads and getAllFiles fills.
 * Every setter except setWhichArray replaces null with "". As a result, a NULL column read back
 * from the database becomes an empty field, and addFile writes that empty field as NULL again. A
 * field that never went through its setter stays null.
 */
package com.belrafen.space;

import java.util.ArrayList;

/**
 * Each instance is used as a single record through its fields, and DBFiles never reads its list
 * contents.
 */
public class DBItems extends ArrayList<DBItems> {

    /**
     * Unlike the other fields, whichArray is not normalized: setWhichArray(null) leaves it null.
     * DBFiles parses it as an int when it is non-empty.
     */
    private String whichArray;

    public String getWhichArray() {
        return this.whichArray;
    }

    public void setWhichArray(String whichArray) {
        this.whichArray = whichArray;
    }

    private String fileName;

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        if (fileName == null) this.fileName = "";
        else this.fileName = fileName;
    }


    /**
     * Held as text, but when non-empty it must be decimal digits that fit a long, because DBFiles
     * parses it (for example "2048").
     */
    private String fileSize;

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        if (fileSize == null) this.fileSize = "";
        else this.fileSize = fileSize;
    }


    private String fileDate;

    public String getFileDate() {
        return this.fileDate;
    }

    public void setFileDate(String fileDate) {
        if (fileDate == null) this.fileDate = "";
        else this.fileDate = fileDate;
    }


    private String fileExtension;

    public String getFileExtension() {
        return this.fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        if (fileExtension == null) this.fileExtension = "";
        else this.fileExtension = fileExtension;
    }

    private String filePath;

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        if (filePath == null) this.filePath = "";
        else this.filePath = filePath;
    }

    private String fileOptimized;

    public String getFileOptimized() {
        return this.fileOptimized;
    }

    public void setFileOptimized(String fileOptimized) {
        if (fileOptimized == null) this.fileOptimized = "";
        else this.fileOptimized = fileOptimized;
    }


    private String FromWhichAppPackage;

    public String getFromWhichAppPackage() {
        return this.FromWhichAppPackage;
    }

    public void setFromWhichAppPackage(String FromWhichAppPackage) {
        if (FromWhichAppPackage == null) this.FromWhichAppPackage = "";
        else this.FromWhichAppPackage = FromWhichAppPackage;
    }

    private String FromWhichAppName;

    public String getFromWhichAppName() {
        return this.FromWhichAppName;
    }

    public void setFromWhichAppName(String FromWhichAppName) {
        if (FromWhichAppName == null) this.FromWhichAppName = "";
        else this.FromWhichAppName = FromWhichAppName;
    }

}
