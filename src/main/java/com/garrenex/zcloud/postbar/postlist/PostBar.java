/*
 * A plain data holder for one question post as used by the post list. It carries the author,
 * counters, flag strings, department and subject, and a list of PostBarAnswerInfo entries. Unlike
 * those entries it is not Parcelable, so it cannot be put into an Intent or Bundle as it is. Every
 * accessor just reads or assigns its field, with no checks or conversions.
 */
package com.garrenex.zcloud.postbar.postlist;

import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo;

import java.util.List;

/**
 *  问答帖子bean
 */

public class PostBar {

    private String askId;
    private String askTitle;
    private String askContent;
    /**
     * The publish time is kept as a String while diffTime is a long; neither is parsed or
     * converted here.
     */
    private String publishtime;
    private long diffTime;
    private long tr;
    private String pushUserId;
    private String pushUserName;
    private String pushHeadUrl;
    /**
     * A stored count, not derived from the size of answerInfo, so the two can differ.
     */
    private long answerCount;
    private String linkAddr;//悬赏链接
    private String isStick;//  置顶标识

    private String isHandpick;//  精选标识

    private String isAnonymous;//  Y:表示匿名

    private String isLecturer;//是否是认证讲师 Y:是   N:否

    private String isVip;//是否是vip

    private String canDel;//是否能删除  Y代表能删除,N代表不能删除
    private String deptName;//一级部门名称
    private String studyCode;//学科code
    private String studyName;//学科名称
    private String ipCity;

    public String getIpCity() {
        return ipCity;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getStudyCode() {
        return studyCode;
    }

    public void setStudyCode(String studyCode) {
        this.studyCode = studyCode;
    }

    public String getStudyName() {
        return studyName;
    }

    public void setStudyName(String studyName) {
        this.studyName = studyName;
    }

    /**
     * Declared as a List although its comment speaks of one answer. It stays null until set, so
     * readers must allow for null as well as for an empty list.
     */
    private List<PostBarAnswerInfo> answerInfo; //最新一条的回答信息


    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public String getAskTitle() {
        return askTitle;
    }

    public void setAskTitle(String askTitle) {
        this.askTitle = askTitle;
    }

    public String getAskContent() {
        return askContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    /**
     * Returned exactly as set; no unit or reference point is fixed by this class.
     */
    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public long getTr() {
        return tr;
    }

    public void setTr(long tr) {
        this.tr = tr;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getIsStick() {
        return isStick;
    }

    public void setIsStick(String isStick) {
        this.isStick = isStick;
    }

    public String getIsHandpick() {
        return isHandpick;
    }

    public void setIsHandpick(String isHandpick) {
        this.isHandpick = isHandpick;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getPushUserId() {
        return pushUserId;
    }

    public void setPushUserId(String pushUserId) {
        this.pushUserId = pushUserId;
    }

    public String getPushUserName() {
        return pushUserName;
    }

    public void setPushUserName(String pushUserName) {
        this.pushUserName = pushUserName;
    }

    public String getPushHeadUrl() {
        return pushHeadUrl;
    }

    public void setPushHeadUrl(String pushHeadUrl) {
        this.pushHeadUrl = pushHeadUrl;
    }

    public long getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(long answerCount) {
        this.answerCount = answerCount;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getCanDel() {
        return canDel;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this bean.
     */
    public List<PostBarAnswerInfo> getAnswerInfo() {
        return answerInfo;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list also
     * appear here.
     */
    public void setAnswerInfo(List<PostBarAnswerInfo> answerInfo) {
        this.answerInfo = answerInfo;
    }
}
