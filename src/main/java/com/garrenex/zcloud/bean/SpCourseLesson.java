/*
 * Text holder for a lesson's id, name and type, plus a nullable Integer study state; none of the
 * fields is derived or checked here.
 */
package com.garrenex.zcloud.bean;

/**
 * 专项课程课节: one lesson of a special course with the user's study state (1 studying, 2 done).
 */
public class SpCourseLesson {

    private String lessonId;
    private String lessonName;
    private String lessonType;
    /**
     * Boxed Integer, so it is null when no state was set; check for null before unboxing, since a
     * null Integer used as an int throws NullPointerException.
     */
    private Integer lessonStudyStatus;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public Integer getLessonStudyStatus() {
        return lessonStudyStatus;
    }

    public void setLessonStudyStatus(Integer lessonStudyStatus) {
        this.lessonStudyStatus = lessonStudyStatus;
    }
}
