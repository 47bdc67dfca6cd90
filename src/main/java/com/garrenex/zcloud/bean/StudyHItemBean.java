/*
 * Describes one watched lesson together with its course's title, synopsis, cover and lesson list.
 * The nested HistoryCourse subclass adds the course and lecturer ids and the lesson's title. It
 * inherits every field and accessor, so a HistoryCourse can go wherever a StudyHItemBean is
 * expected. All values are null, or 0 for tr, until set.
 */
package com.garrenex.zcloud.bean;

import com.garrenex.zcloud.bean.study.LessonInfo;
import java.util.List;

/**
 * 学习记录: one lesson the user watched (watchLength in seconds, lastTime when), with its course and
 * the course's lessons.
 */
public class StudyHItemBean {

    private String id;
    private String lessonId;
    private String lessonType;
    private String isSchool;
    private String courseTitle;
    private String courseSynopsis;
    private String courseCover;
    private int tr;
    /**
     * watchLength is text, so parse it before doing math; for example, "125" gives 125 s, which
     * reads as 2 min 5 s after dividing by 60 and keeping the remainder.
     */
    private String watchLength;
    /**
     * lastTime is raw text with no format checked here.
     */
    private String lastTime;
    /**
     * Stored as given, so the caller's list and this bean share one object; it stays null if never
     * set.
     */
    private List<LessonInfo> lessonList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(String isSchool) {
        this.isSchool = isSchool;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseSynopsis() {
        return courseSynopsis;
    }

    public void setCourseSynopsis(String courseSynopsis) {
        this.courseSynopsis = courseSynopsis;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public int getTr() {
        return tr;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public String getWatchLength() {
        return watchLength;
    }

    public void setWatchLength(String watchLength) {
        this.watchLength = watchLength;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public List<LessonInfo> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<LessonInfo> lessonList) {
        this.lessonList = lessonList;
    }

    /**
     * 最近学习: the last watched lesson, as the plan page shows it.
     */
    public static class HistoryCourse extends StudyHItemBean {

        /**
         * The base class has courseTitle but no courseId. Only this subclass carries a course id,
         * so code that needs one must hold a HistoryCourse, not the base type.
         */
        private String courseId;
        private String lecturerId;
        /**
         * lessonTitle sits beside the inherited courseTitle; the base type has no lesson title of
         * its own.
         */
        private String lessonTitle;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getLecturerId() {
            return lecturerId;
        }

        public void setLecturerId(String lecturerId) {
            this.lecturerId = lecturerId;
        }

        public String getLessonTitle() {
            return lessonTitle;
        }

        public void setLessonTitle(String lessonTitle) {
            this.lessonTitle = lessonTitle;
        }
    }
}
