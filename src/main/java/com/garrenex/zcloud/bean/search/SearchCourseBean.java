/*
 * Wraps one list of Course items; the setter keeps the given list itself, not a copy, and it is
 * null until set.
 */
package com.garrenex.zcloud.bean.search;

import com.garrenex.zcloud.bean.Course;
import java.util.List;

/**
 * The courses block of the search results.
 */
public class SearchCourseBean {

    private List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }
}
