/*
 * Same shape as FreeCourseBean: a title and a list of Course items. The setter keeps the caller's
 * list reference, so later changes to that list show through.
 */
package com.garrenex.zcloud.bean.recommend;

import com.garrenex.zcloud.bean.Course;

import java.util.List;

public class NeastCourseBean {
    private List<Course> neastCourse;
    private String title;

    public List<Course> getNeastCourse() {
        return neastCourse;
    }

    public void setNeastCourse(List<Course> neastCourse) {
        this.neastCourse = neastCourse;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
