/*
 * Holds one offline training project: its names, date range, category and departments, its run
 * state, the viewer's attendance, and the list of lessons and exams in it. Every field is plain
 * text or a list, set and returned unchanged, so the codes in status and signStatus are compared
 * as strings.
 */
package com.garrenex.zcloud.bean.learnbar;

import java.util.List;

/**
 * 线下培训项目: an offline training project with its dates, organiser and the courses and exams in it
 * (offineInfoList); status "3" is running; signStatus is the user's attendance ("2" signed in),
 * with signTime and outTime set by the client when it signs in or out.
 */
public class OfflineProjectInfo {

    private String projectName;
    private String projectUser;
    /**
     * startDate and endDate are text with no parsing here, so comparing them as dates needs a
     * parse first. String order matches date order only for a fixed zero-padded format such as
     * yyyy-MM-dd.
     */
    private String startDate;
    private String endDate;
    private String category;
    private String allDeptName;
    /**
     * Compared as text, so a project is running only when status equals "3"; null matches no
     * state.
     */
    private String status;
    /**
     * "2" marks signed in, but nothing here ties this field to signTime or outTime, so changing
     * one does not update the others.
     */
    private String signStatus;
    /**
     * Null until the client sets it; the class itself never reads or checks the clock.
     */
    private String signTime;
    private String outTime;
    /**
     * Null until set; each item's isExam says whether it is a lesson or an exam.
     */
    private List<OfflineProjectOffineInfo> offineInfoList;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectUser() {
        return projectUser;
    }

    public void setProjectUser(String projectUser) {
        this.projectUser = projectUser;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAllDeptName() {
        return allDeptName;
    }

    public void setAllDeptName(String allDeptName) {
        this.allDeptName = allDeptName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public List<OfflineProjectOffineInfo> getOffineInfoList() {
        return offineInfoList;
    }

    public void setOffineInfoList(List<OfflineProjectOffineInfo> offineInfoList) {
        this.offineInfoList = offineInfoList;
    }
}
