/*
 * Holds a task record's text fields: subject, status, completion, submission time, link, master's
 * comment and score. Every field is a String, status and score included, so any numeric or status
 * meaning is left to callers. The accessors store and return values unchanged, with no checks.
 */
package com.zy.mentor.bean;

public class WorkLearnCard {
    private String complete;
    private String linkAddr;
    private String masterComment;
    /**
     * Kept as text, so an empty or non-numeric score passes through here without any error.
     */
    private String score;
    private String subTime;
    private String taskStatus;
    private String taskSubject;

    public String getTaskSubject() {
        return taskSubject;
    }

    public void setTaskSubject(String taskSubject) {
        this.taskSubject = taskSubject;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getMasterComment() {
        return masterComment;
    }

    public void setMasterComment(String masterComment) {
        this.masterComment = masterComment;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
