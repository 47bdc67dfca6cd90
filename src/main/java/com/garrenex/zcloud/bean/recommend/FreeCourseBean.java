/*
 * Pairs a section title with its list of Course items for one recommendation block. The list stays
 * null until it is set, so callers must check it before iterating.
 */
package com.garrenex.zcloud.bean.recommend;

import com.garrenex.zcloud.bean.Course;

import java.util.List;

public class FreeCourseBean {
    private String title;
    private List<Course> freeCourse;

    public List<Course> getFreeCourse() {
        return freeCourse;
    }

    public void setFreeCourse(List<Course> freeCourse) {
        this.freeCourse = freeCourse;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
