/*
 * Holds a title and a number for a short lesson label.
 */
package com.garrenex.zcloud.bean.study;

/**
 * A lesson as a short label: its title and its tr number (shown as the watcher count).
 */
public class LessonSimpleInfo {

    private String title;
    /**
     * A boxed Integer, so it may be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer tr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTr() {
        return tr;
    }

    public void setTr(Integer tr) {
        this.tr = tr;
    }
}
