/*
 * Groups one disciple's identity and contact fields with that disciple's list of TeachingTaskItem
 * entries. Because it implements Serializable, it can be passed using Java serialization.
 */
package com.zy.mentor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取导师下所有徒弟的任务
 */
public class TeachingTaskBean implements Serializable {
    //discipleUserId	徒弟用户ID
    //discipleName	徒弟姓名
    //discipleEmpNum	徒弟工号
    //discipleMobile	徒弟电话
    //taskList	为给徒弟任务的集合

    private String relationId;
    private String discipleUserId;
    private String discipleName;
    private String discipleEmpNum;
    private String discipleMobile;
    /**
     * The field is declared as List, so serializing this object works only when the list assigned
     * is itself serializable, such as an ArrayList, and so is every element; TeachingTaskItem
     * implements Serializable.
     */
    private List<TeachingTaskItem> taskList;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getDiscipleUserId() {
        return discipleUserId;
    }

    public void setDiscipleUserId(String discipleUserId) {
        this.discipleUserId = discipleUserId;
    }

    public String getDiscipleName() {
        return discipleName;
    }

    public void setDiscipleName(String discipleName) {
        this.discipleName = discipleName;
    }

    public String getDiscipleEmpNum() {
        return discipleEmpNum;
    }

    public void setDiscipleEmpNum(String discipleEmpNum) {
        this.discipleEmpNum = discipleEmpNum;
    }

    public String getDiscipleMobile() {
        return discipleMobile;
    }

    public void setDiscipleMobile(String discipleMobile) {
        this.discipleMobile = discipleMobile;
    }

    public List<TeachingTaskItem> getTaskList() {
        return taskList;
    }

    /**
     * Stores the list by reference; no copy is made.
     */
    public void setTaskList(List<TeachingTaskItem> taskList) {
        this.taskList = taskList;
    }
}
