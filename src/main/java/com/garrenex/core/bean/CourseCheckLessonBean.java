/*
 * Serializable plain holder of four strings: id, title, lessonType and lessonPath, all null until
 * set. No constructor is declared, so only the default one exists and values come in through the
 * setters.
 */
package com.garrenex.core.bean;

import java.io.Serializable;

/**
 * A lesson of a course as listed for the course check: id, title, lesson type (5 is a web link) and
 * its path.
 */
public class CourseCheckLessonBean implements Serializable {
    private String id;
    private String title;
    /**
     * Kept as a string; nothing here checks or converts its value.
     */
    private String lessonType;
    private String lessonPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getLessonPath() {
        return lessonPath;
    }

    public void setLessonPath(String lessonPath) {
        this.lessonPath = lessonPath;
    }
}
