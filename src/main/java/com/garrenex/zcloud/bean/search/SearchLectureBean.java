/*
 * Wraps one list of Lecturer items; the setter keeps the list passed in, not a copy, and it is
 * null until set.
 */
package com.garrenex.zcloud.bean.search;

import com.garrenex.zcloud.bean.Lecturer;
import java.util.List;

/**
 * The lecturers block of the search results.
 */
public class SearchLectureBean {

    private List<Lecturer> lecturers;

    public List<Lecturer> getLecturers() {
        return lecturers;
    }

    public void setLecturers(List<Lecturer> lecturers) {
        this.lecturers = lecturers;
    }
}
