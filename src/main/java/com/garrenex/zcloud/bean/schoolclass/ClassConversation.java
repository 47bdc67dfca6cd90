/*
 * Holds one entry of a class's conversation list: the class's identity, summary and cover, the
 * person in charge with name and avatar, the viewer's role, a push status and a learner count. It
 * is a plain mutable bean with no logic, so each getter returns exactly what was last set. Unset
 * object fields read as null, while studyCount reads as 0.
 */
package com.garrenex.zcloud.bean.schoolclass;

import java.util.ArrayList;

/**
 * 我的课程班-沟通与交流-列表
 */
public class ClassConversation {
    private String classId;//班级id
    private String className;//班级名称
    private String classNote;//班级简介
    private String classCover;//封面
    private String classUserId;//班级负责人id
    private String classUserName;//班级负责人名称
    private String classUserHeadUrl;//班级负责人头像
    private String createTime;//时间
    /**
     * The role is a String code, so callers compare it as text such as "3", not as a number.
     */
    private String classRole;//用户角色：1班长，2班导，3助教，4学员
    private String status;//推送状态：1已推送，2推送中
    /**
     * This is a primitive int, so it reads as 0 when never set, where the String fields stay null.
     */
    private int studyCount;//学习人数
    /**
     * Assistants reuse this same type, so each entry carries its own class and user fields. The
     * list is null until it is set.
     */
    private ArrayList<ClassConversation> queryAssistantList;//助教列表
    public ArrayList<ClassConversation> getQueryAssistantList() {
        return queryAssistantList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through the
     * getter.
     */
    public void setQueryAssistantList(ArrayList<ClassConversation> queryAssistantList) {
        this.queryAssistantList = queryAssistantList;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNote() {
        return classNote;
    }

    public void setClassNote(String classNote) {
        this.classNote = classNote;
    }

    public String getClassCover() {
        return classCover;
    }

    public void setClassCover(String classCover) {
        this.classCover = classCover;
    }

    public String getClassUserId() {
        return classUserId;
    }

    public void setClassUserId(String classUserId) {
        this.classUserId = classUserId;
    }

    public String getClassUserName() {
        return classUserName;
    }

    public void setClassUserName(String classUserName) {
        this.classUserName = classUserName;
    }

    public String getClassUserHeadUrl() {
        return classUserHeadUrl;
    }

    public void setClassUserHeadUrl(String classUserHeadUrl) {
        this.classUserHeadUrl = classUserHeadUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClassRole() {
        return classRole;
    }

    public void setClassRole(String classRole) {
        this.classRole = classRole;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }
}
