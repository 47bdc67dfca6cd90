/*
 * Mutable holder for one user's practice entry on a lesson. Every field is text, including the
 * praise count and the praise flag, and each stays null until its setter runs. testTitle sits
 * beside title as a separate field, and nothing here fills one from the other.
 */
package com.garrenex.zcloud.bean;

/**
 * 课节练习: one user's practice on a lesson (testId), with its praise count (text) and whether the
 * viewer praised it ("0" not).
 */
public class LessonText {

    private String testId;
    private String userId;
    private String userName;
    private String headUrl;
    private String title;
    private String exercise;
    /**
     * praiseCount is text, so adding a praise means parsing it, adding one, and writing the string
     * back; for example, "7" becomes "8".
     */
    private String praiseCount;
    /**
     * The flag is text rather than a boolean, so it can also be null.
     */
    private String isPraise;
    /**
     * The test's title, set by the list that loads it.
     */
    private String testTitle;

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Returns the text flag, not a boolean, so read it with a string compare such as
     * "0".equals(isPraise()), which also treats null as not equal.
     */
    public String isPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }
}
