/*
 * Holds one person's entry for display: nine String fields, each with a getter and setter, and no
 * logic.
 */
package com.garrenex.zcloud.bean.study;

/**
 * 荣誉堂
 */

public class HonorInfo {
    /**
     * The only field without a note. Like the rest it is a String and null until set, and the
     * setters store null or empty text unchanged.
     */
    private String empNum;
    /**
     * The getters return exactly what was stored, so any fallback for a missing avatar URL or name
     * has to be applied by the caller.
     */
    private String headUrl;	//头像
    private String userName; //姓名
    private String sqName; //城市
    private String js; //角色（精英）
    private String qs; //期数
    private String posts; //岗位(课程经理)
    private String note;    //备注
    private String synops;  //简述

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSqName() {
        return sqName;
    }

    public void setSqName(String sqName) {
        this.sqName = sqName;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getQs() {
        return qs;
    }

    public void setQs(String qs) {
        this.qs = qs;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSynops() {
        return synops;
    }

    public void setSynops(String synops) {
        this.synops = synops;
    }
}
