/*
 * Bundles two paged search results, one of Course items and one of Lecturer items, in independent
 * fields. Either may be null if it was never set.
 */
package com.garrenex.zcloud.bean;

import com.garrenex.core.http.ListResponse;

public class SearchBean {

    private ListResponse<Course> courseList;
    private ListResponse<Lecturer> lecturerList;

    public ListResponse<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(ListResponse<Course> courseList) {
        this.courseList = courseList;
    }

    public ListResponse<Lecturer> getLecturerList() {
        return lecturerList;
    }

    public void setLecturerList(ListResponse<Lecturer> lecturerList) {
        this.lecturerList = lecturerList;
    }
}
