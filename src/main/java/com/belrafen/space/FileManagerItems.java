package com.belrafen.space;

/**
 * One row of a file list. Every value is text: size is the byte count for a file and the number of
 * children for a folder; isDir and isOptimized are "1" or "0".
 */
public class FileManagerItems {

    private String fileName;
    private String filePath;
    private String fileSize;
    private String fileDate;
    private String fileExtension;
    private String isDir;
    private String isOptimized;

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileDate() {
        return this.fileDate;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public String getFileExtension() {
        return this.fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getIsDir() {
        return this.isDir;
    }

    public void setIsDir(String isDir) {
        this.isDir = isDir;
    }

    public String getIsOptimized() {
        return this.isOptimized;
    }

    public void setIsOptimized(String isOptimized) {
        this.isOptimized = isOptimized;
    }
}
