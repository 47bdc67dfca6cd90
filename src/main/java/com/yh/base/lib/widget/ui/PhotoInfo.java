/*
 * Plain bean with one getter and setter per field and no checks, so null paths or names and any
 * time value are stored as given; being Serializable, it can be put whole into an Intent or
 * Bundle.
 */
package com.yh.base.lib.widget.ui;

import java.io.Serializable;

/**
 * A file found on the device (a pdf for PdfSelectActivity): its path, name and last change time.
 */
public class PhotoInfo implements Serializable {
    private String photoPath;
    private String name;
    private long time;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
