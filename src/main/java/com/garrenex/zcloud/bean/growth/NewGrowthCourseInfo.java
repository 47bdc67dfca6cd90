/*
 * Extends GrowthCourseInfo with course-level data: a title, pass state, creation time, an expand
 * flag, a completion count and the course's lessons as LessonInfo entries. It inherits every
 * lesson-level field and flag, so one object can stand for both a course and its node on the path.
 */
package com.garrenex.zcloud.bean.growth;

import com.garrenex.zcloud.bean.study.LessonInfo;

import java.util.List;

public class NewGrowthCourseInfo extends GrowthCourseInfo{

    private String courseIsPass;
    private String courseTitle;
    private String courseCreateTime;
    private String courseTr;
    /**
     * This UI toggle state starts false. It lives in the bean, so a freshly built instance that
     * replaces this one starts collapsed again.
     */
    private boolean isExpand;
    /**
     * This int defaults to 0, and nothing here keeps it in step with lessonList.
     */
    private int completeCourse;

    private List<LessonInfo> lessonList;

    public String getCourseIsPass() {
        return courseIsPass;
    }

    public void setCourseIsPass(String courseIsPass) {
        this.courseIsPass = courseIsPass;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseCreateTime() {
        return courseCreateTime;
    }

    public void setCourseCreateTime(String courseCreateTime) {
        this.courseCreateTime = courseCreateTime;
    }

    public String getCourseTr() {
        return courseTr;
    }

    public void setCourseTr(String courseTr) {
        this.courseTr = courseTr;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getCompleteCourse() {
        return completeCourse;
    }

    public void setCompleteCourse(int completeCourse) {
        this.completeCourse = completeCourse;
    }

    public List<LessonInfo> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<LessonInfo> lessonList) {
        this.lessonList = lessonList;
    }
}
