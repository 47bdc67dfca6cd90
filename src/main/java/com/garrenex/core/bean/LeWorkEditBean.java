/*
 * Mutable holder for one draft: a nullable Long primkey, the owning user and lesson, the written
 * text fields, an end time and assignment data, all as strings. The all-args constructor takes
 * them in declaration order, and the no-arg constructor leaves every field null for the setters.
 */
package com.garrenex.core.bean;

/**
 * Draft of a work answer, talk or task being written, kept until it is published.
 */
public class LeWorkEditBean {
    /**
     * Null until the draft has a key; it is a Long rather than a long so that null can stand for
     * no key yet.
     */
    private Long primkey;
    private String userId;
    private String lessonId;
    private String practice;
    /**
     * lessonText holds text itself while textUrl holds an address. Both can be set at once, and
     * nothing here picks one over the other.
     */
    private String lessonText;
    private String textUrl;
    private String desc;
    private String endTime;
    /**
     * userNames and userIds are single strings, not lists, and nothing here splits them or keeps
     * their counts in step.
     */
    private String userNames;
    private String userIds;
    /**
     * Kept as text; the class attaches no meaning to its values.
     */
    private String assignType;

    public LeWorkEditBean(Long primkey, String userId, String lessonId, String practice, String lessonText, String textUrl, String desc, String endTime, String userNames, String userIds, String assignType) {
        this.primkey = primkey;
        this.userId = userId;
        this.lessonId = lessonId;
        this.practice = practice;
        this.lessonText = lessonText;
        this.textUrl = textUrl;
        this.desc = desc;
        this.endTime = endTime;
        this.userNames = userNames;
        this.userIds = userIds;
        this.assignType = assignType;
    }

    public LeWorkEditBean() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getLessonText() {
        return lessonText;
    }

    public void setLessonText(String lessonText) {
        this.lessonText = lessonText;
    }

    public String getTextUrl() {
        return textUrl;
    }

    public void setTextUrl(String textUrl) {
        this.textUrl = textUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }
}
