/*
 * Serves as one flat shape for several payloads: a task being published, the task carried in a
 * group chat custom message, a group's mute switch, and a quoted image. Each use fills only its
 * own fields and leaves the rest null or 0. A reader must therefore know which payload it holds,
 * for instance by checking taskType or whether allMuted is set. Every field is a string except
 * receiveCount and the two image sizes, which are ints.
 */
package com.garrenex.zcloud.bean.schoolclass;

/**
 * 班级任务消息: a class task (talk "1", work, exam, course "4", ...) as published and as carried in a
 * group chat custom message (taskType, taskId, objectId, how many members received it); the same
 * JSON also carries a group's allMuted switch, or the image (userName, imageUrl and size) that a
 * reply quotes.
 */
public class WorkPublishBean {

    private String taskId;
    /**
     * taskType is a string code, such as "1" for a talk and "4" for a course. It must be compared
     * with equals, because == on strings compares references.
     */
    private String taskType;
    private String taskTitle;
    private String titleChar;
    private String objectId;
    private String cover;
    private String courseId;
    private String isSchool;
    private String lessonId;
    private String lessonType;
    /**
     * endTime is text kept as sent; no format is parsed or checked here.
     */
    private String endTime;
    private String createUser;
    /**
     * isComplete and isReceive are flags held as text, so they must be compared as strings with
     * equals. A null value matches none of them.
     */
    private String isComplete;
    private String isReceive;
    /**
     * receiveCount is an int that reads 0 when unset, so 0 cannot tell "no receivers" from "no
     * count sent". receiveUsers next to it is a single string, not a list.
     */
    private int receiveCount;
    private String receiveUsers;
    /**
     * allMuted rides in the same object as the task fields. A payload that only switches muting
     * leaves every task field null, so a task view built from it would have no id or title.
     */
    private String allMuted;
    /**
     * userName, imageUrl and the two sizes describe a quoted image.
     */
    private String userName;
    private String imageUrl;
    /**
     * The sizes read 0 when absent, so an aspect ratio built from them must guard against dividing
     * by 0. For example, 800 by 600 gives 4:3.
     */
    private int imageWidth;
    private int imageHeight;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTitleChar() {
        return titleChar;
    }

    public void setTitleChar(String titleChar) {
        this.titleChar = titleChar;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(String isSchool) {
        this.isSchool = isSchool;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getReceiveUsers() {
        return receiveUsers;
    }

    public void setReceiveUsers(String receiveUsers) {
        this.receiveUsers = receiveUsers;
    }

    public String getAllMuted() {
        return allMuted;
    }

    public void setAllMuted(String allMuted) {
        this.allMuted = allMuted;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
