/*
 * Wraps a list of lesson files; the getter returns the stored list itself, which is null until
 * set.
 */
package com.garrenex.zcloud.bean;

import com.garrenex.core.bean.LessonFiles;

import java.util.List;

public class LessonFileData {

    private List<LessonFiles> files;

    public List<LessonFiles> getFiles() {
        return files;
    }

    public void setFiles(List<LessonFiles> files) {
        this.files = files;
    }
}
