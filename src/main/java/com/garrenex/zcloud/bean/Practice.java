/*
 * Mutable, text-only holder for one practice entry with its author's name, picture, department and
 * praise total. All fields are null until set, and none is derived.
 */
package com.garrenex.zcloud.bean;

/**
 * 课后练习: one practice (textId) written by a user, with its praise count.
 */
public class Practice {

    /**
     * Spelled textId, unlike testId in LessonText, so code moving data between the two types must
     * map the name by hand.
     */
    private String textId;
    private String title;
    private String exercise;
    private String userName;
    private String headUrl;
    private String dept;
    /**
     * Text, like praiseCount in LessonText but under another name, so parse it before adding to
     * it.
     */
    private String praiseTotal;

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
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

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getPraiseTotal() {
        return praiseTotal;
    }

    public void setPraiseTotal(String praiseTotal) {
        this.praiseTotal = praiseTotal;
    }
}
