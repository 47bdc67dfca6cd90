/*
 * Holds three Strings for one study reminder, a user name, a course title and a lesson id, through
 * plain accessors.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * 每日学习提醒: the lesson of today's study the user has not finished.
 */
public class AlterDayStudyInfo {

    private String userName;
    private String courseTitle;
    /**
     * lessonId is the only key here; the course is carried only by its title, not by an id.
     */
    private String lessonId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
