/*
 * Holds four Strings for one prompt: a type code, a course id and title, and a picture address,
 * with plain accessors.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * 新人必修课提醒: the course a new user has to pass (type "2" ...), with the picture of the prompt.
 */
public class QsCoursePassVo {

    /**
     * type is a String code, unlike the int type in AlterPassVo, so checks here must compare text
     * with equals.
     */
    private String type;
    private String courseId;
    private String courseTitle;
    private String notifyUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
