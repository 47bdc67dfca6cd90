/*
 * Holds one member's evaluation of a class task exactly as received, all in strings and with no
 * derived values. taskId ties it to the task and userId to the member who wrote it.
 */
package com.garrenex.zcloud.bean.course;

/**
 * 班级评价: one member's evaluation of a class task; avgScore is out of 10, as text.
 */
public class ClassUserEvaInfo {

    private String taskId;
    private String userId;
    private String userName;
    private String headUrl;
    /**
     * isVip and isLecturer are string flags that are null when absent. Compare them from the
     * constant side so a missing value does not throw.
     */
    private String isVip;
    private String isLecturer;
    /**
     * This is text out of 10. To express it out of 5, parse and halve it: "8" gives 4.0.
     * Float.parseFloat throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    private String avgScore;
    private String subjectiveEvaluation;
    /**
     * Kept as text; nothing here parses it or orders evaluations by it.
     */
    private String scoreTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getSubjectiveEvaluation() {
        return subjectiveEvaluation;
    }

    public void setSubjectiveEvaluation(String subjectiveEvaluation) {
        this.subjectiveEvaluation = subjectiveEvaluation;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }
}
