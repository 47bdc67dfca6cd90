/*
 * Holds a lecturer's course total and one list of courses; the total is stored apart from the
 * list, so it may be larger than courses.size().
 */
package com.garrenex.zcloud.bean.teacher;

import com.garrenex.zcloud.bean.Course;
import java.util.List;

/**
 * The courses block of a lecturer's page, with the lecturer's course total.
 */
public class LectureCourseBean {

    private int totalCount;
    private List<Course> courses;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }
}
