/*
 * A plain serializable bean for one file attached to a teaching task.
 */
package com.zy.mentor.bean;

import java.io.Serializable;

/**
 * One file attached to a teaching task: its name, its URL and its size in bytes (0 when not
 * known). Serializable because it travels inside TeachingTaskItem.
 */
public class TaskAttachment implements Serializable {
    /**
     * The display name of the file, kept apart from its URL.
     */
    private String fileName;
    private String fileUrl;
    /**
     * A long, so sizes beyond about 2 GB still fit.
     */
    private long fileSize;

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

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
