/*
 * Plain holder of 17 String fields with no Parcelable support, so it cannot be put into an Intent
 * or Bundle as it stands. The first nine fields have both getters and setters, while the last
 * eight have getters only.
 */
package com.zy.mentor.bean;

public class PrePrentice {
    private String discipleUserName;
    private String headUrl;
    private String postsName;
    private String status;
    private String discipleUserId;
    /**
     * Counts are kept as Strings here, so a caller that does arithmetic or compares sizes must
     * parse them and handle null.
     */
    private String taskCount;
    private String taskCompleteCount;
    private String weeklyCount;
    private String relationId;
    /**
     * Ability checks passed of all, and teaching tasks done of all, as the v3.0 list sends them.
     */
    private String passAbilityCheckDetailPassedCount;
    private String passAbilityCheckDetailTotal;
    private String teachingTaskCompleted;
    private String teachingTaskTotal;
    private String empNum;
    private String mobile;

    public String getDiscipleUserName() {
        return discipleUserName;
    }

    public void setDiscipleUserName(String discipleUserName) {
        this.discipleUserName = discipleUserName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPostsName() {
        return postsName;
    }

    public void setPostsName(String postsName) {
        this.postsName = postsName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDiscipleUserId() {
        return discipleUserId;
    }

    public void setDiscipleUserId(String discipleUserId) {
        this.discipleUserId = discipleUserId;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public String getTaskCompleteCount() {
        return taskCompleteCount;
    }

    public void setTaskCompleteCount(String taskCompleteCount) {
        this.taskCompleteCount = taskCompleteCount;
    }

    public String getWeeklyCount() {
        return weeklyCount;
    }

    public void setWeeklyCount(String weeklyCount) {
        this.weeklyCount = weeklyCount;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * This getter and the five that follow have no matching setter, and nothing in the class
     * assigns their fields. Unless something fills them by another route, each of them returns
     * null.
     */
    public String getPassAbilityCheckDetailPassedCount() {
        return passAbilityCheckDetailPassedCount;
    }

    public String getPassAbilityCheckDetailTotal() {
        return passAbilityCheckDetailTotal;
    }

    public String getTeachingTaskCompleted() {
        return teachingTaskCompleted;
    }

    public String getTeachingTaskTotal() {
        return teachingTaskTotal;
    }

    public String getEmpNum() {
        return empNum;
    }

    public String getMobile() {
        return mobile;
    }
}
