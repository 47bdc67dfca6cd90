/*
 * Wraps the response for a class exam result. The task's own description, end time and assignees
 * sit at the top level, and the ranking page is nested in classExamResult. All fields are plain
 * accessors with no checks.
 */
package com.garrenex.zcloud.bean.schoolclass;

import java.util.List;

/**
 * 班级考试结果: a class exam task (description, end time, who it is assigned to) with the page of its
 * ranking.
 */
public class ClassExamResultRes {

    private String paperDes;
    private String endTime;
    /**
     * This is the same assignType field as on ClassTalkInfo and WorkTaskDetail, where "1" means
     * everyone and "2" means only the members in taskAssignUsers.
     */
    private String assignType;
    /**
     * The assigned members reuse ClassTalkUserInfo, which holds only each member's id and name.
     */
    private List<ClassTalkUserInfo> taskAssignUsers;
    private ClassExamResult classExamResult;

    public String getPaperDes() {
        return paperDes;
    }

    public void setPaperDes(String paperDes) {
        this.paperDes = paperDes;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public List<ClassTalkUserInfo> getTaskAssignUsers() {
        return taskAssignUsers;
    }

    public void setTaskAssignUsers(List<ClassTalkUserInfo> taskAssignUsers) {
        this.taskAssignUsers = taskAssignUsers;
    }

    public ClassExamResult getClassExamResult() {
        return classExamResult;
    }

    public void setClassExamResult(ClassExamResult classExamResult) {
        this.classExamResult = classExamResult;
    }
}
