/*
 * Serializable holder for a lecturer's profile, kept as mutable fields with plain getters and
 * setters and no validation. Most values, including the study, follow and score figures, are
 * stored as strings, so any parsing or comparison is left to callers. Only countItem and total are
 * numeric. Three identifiers sit side by side, id, lecturerId and lecturerUserId, and nothing here
 * ties one to another.
 */
package com.garrenex.zcloud.bean;

import java.io.Serializable;

public class Lecturer implements Serializable {

    private String id;

    /**
     * Held apart from id; setting one never changes the other.
     */
    private String lecturerId;

    /**
     * Accessors for total, which is declared near the end of the field list; it reads 0 until set.
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * 讲师姓名
     */
    private String lecturerName;
    /**
     * 讲师类型
     */
    private String lecturerType;
    /**
     * 学习人数
     */
    private String studyNum;
    private String lecturerGroup;
    /**
     * 所属组织
     */
    private String unitId;
    /**
     * A free string; no set of allowed values is enforced here.
     */
    private String status;
    private String note;
    private String region;
    /**
     * 讲师头像
     */
    private String lecturerHead;
    /**
     * 讲师分享地址
     */
    private String lecturerShareUrl;
    /**
     * 评分
     */
    private String comperScore;
    /**
     * 职位
     */
    private String dutyRole;
    /**
     * 关注人数
     */
    private String followCount;
    /**
     * 课程数量
     */
    private int countItem;
    private String lecturerUserId;
    /**
     * 是否单位会员
     */
    private String isVip;

    /**
     * A long that stays 0 until setTotal is called.
     */
    private long total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getLecturerType() {
        return lecturerType;
    }

    public void setLecturerType(String lecturerType) {
        this.lecturerType = lecturerType;
    }

    public String getLecturerGroup() {
        return lecturerGroup;
    }

    public void setLecturerGroup(String lecturerGroup) {
        this.lecturerGroup = lecturerGroup;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDutyRole() {
        return dutyRole;
    }

    public void setDutyRole(String dutyRole) {
        this.dutyRole = dutyRole;
    }

    /**
     * Returned as the raw string it was set with; callers must parse it before doing arithmetic,
     * and it may be null.
     */
    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    /**
     * Unlike the string counts, the course count is an int and reads 0 when never set.
     */
    public int getCountItem() {
        return countItem;
    }

    public void setCountItem(int countItem) {
        this.countItem = countItem;
    }

    /**
     * The score is a string, so sorting or averaging needs parsing first; a null comes back
     * unchanged.
     */
    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public String getLecturerHead() {
        return lecturerHead;
    }

    public void setLecturerHead(String lecturerHead) {
        this.lecturerHead = lecturerHead;
    }

    public String getLecturerShareUrl() {
        return lecturerShareUrl;
    }

    public void setLecturerShareUrl(String lecturerShareUrl) {
        this.lecturerShareUrl = lecturerShareUrl;
    }

    public String getLecturerUserId() {
        return lecturerUserId;
    }

    public void setLecturerUserId(String lecturerUserId) {
        this.lecturerUserId = lecturerUserId;
    }

    /**
     * A string flag rather than a boolean, so callers compare its text; an unset value reads as
     * null.
     */
    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }
}
