/*
 * Holds the two strings of a lesson's practice card, each null until set.
 */
package com.garrenex.zcloud.bean.study;

/**
 * The practice card of a lesson: its title and the practice text.
 */
public class Practice {

    private String cTitle;
    /**
     * The practice text is kept as given; nothing here trims or limits it.
     */
    private String lessonText;

    public String getCTitle() {
        return cTitle;
    }

    public void setCTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getLessonText() {
        return lessonText;
    }

    public void setLessonText(String lessonText) {
        this.lessonText = lessonText;
    }
}
