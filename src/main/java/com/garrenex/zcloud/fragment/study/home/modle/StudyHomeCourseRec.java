/*
 * Pairs a list of courses with a label name. It is a plain holder with getters and setters and,
 * unlike StudyHome, is not Parcelable.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import com.garrenex.zcloud.bean.Course;

import java.util.List;

public class StudyHomeCourseRec {

    private List<Course> courseRec;
    private String labelName;

    public List<Course> getCourseRec() {
        return courseRec;
    }

    public void setCourseRec(List<Course> courseRec) {
        this.courseRec = courseRec;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
