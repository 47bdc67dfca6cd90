/*
 * Holds a lesson's text together with its status, publish flag and test id, all as strings with no
 * defaults or checks. isPublish is text, not a boolean, so callers compare its value.
 */
package com.garrenex.zcloud.bean;

public class LessonTextInfo {

    private String lessonText;
    private String lessonTextStatus;
    private String isPublish;
    private String testId;

    public String getLessonText() {
        return lessonText;
    }

    public void setLessonText(String lessonText) {
        this.lessonText = lessonText;
    }

    public String getLessonTextStatus() {
        return lessonTextStatus;
    }

    public void setLessonTextStatus(String lessonTextStatus) {
        this.lessonTextStatus = lessonTextStatus;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }
}
