/*
 * Holder of one attached file's name, URL and download flag, with an all-args constructor taking
 * them in that order and a no-arg one that leaves the strings null and the flag false.
 */
package com.garrenex.core.bean;

/**
 * A lesson's attached file: its name (the key), its URL and whether it has been downloaded.
 */
public class LessonFiles {
    private String fileName;
    private String fileUrl;
    private boolean hasDownload;

    public LessonFiles(String fileName, String fileUrl, boolean hasDownload) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.hasDownload = hasDownload;
    }

    public LessonFiles() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * getHasDownload and isHasDownload both return the same field, so either accessor style reads
     * it; setHasDownload is the only writer.
     */
    public boolean getHasDownload() {
        return hasDownload;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }
}
