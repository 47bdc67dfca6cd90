/*
 * Serializable holder for a user's profile data: identity, learning times, follow counts, work
 * details and flags. It defines two families of constants. The int values 0, 1 and 2 match the
 * followStatus field, and the strings "0" and "1", named ATTENTION and CANCEL_ATTENTION, are
 * separate from it. Fields are plain mutable values with no validation; counts and times are
 * mostly strings, while rankSeq, followStatus, medalCount and jyzsCount are numeric.
 */
package com.garrenex.zcloud.bean;

import java.io.Serializable;

public class UserHomePageInfo implements Serializable {
    /**
     * 未关注
     */
    public static final int PERSON_ATTETION_STATUS_UNFOURCE = 0;
    /**
     * 已经关注
     */
    public static final int PERSON_ATTETION_STATUS_FOURCED = 1;
    /**
     * 双向关注
     */
    public static final int PERSON_ATTETION_STATUS_BOTH = 2;
    /**
     * These are strings, not ints, so compare them with equals; a String "0" here never equals the
     * int 0 held in followStatus.
     */
    public static final String ATTENTION = "0";
    public static final String CANCEL_ATTENTION = "1";
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 头像
     */
    private String headUrl;
    //排行
    private int rankSeq;
    /**
     * 总学习时间
     */
    private String totalTime;
    /**
     * 本周时间
     */
    private String weekTime;
    /**
     * 关注数
     */
    private String focusonCount;
    /**
     * 粉丝数
     */
    private String fansCount;
    //关注状态 0未关注，1已关注，2双向关注
    private int followStatus;
    /**
     * 工作单位
     */
    private String unitName;
    /**
     * 工作部门
     */
    private String dept;
    /**
     * dept的名字
     */
    private String lastDeptName;
    /**
     * 职位
     */
    private String posts;
    /**
     * 职业
     */
    private String profession;
    /**
     * 个性签名
     */
    private String userSign;
    /**
     * 是否是自己
     */
    private boolean isSelf;

    /**
     * 是否讲师
     */
    private String isLecturer;
    /**
     * 是否单位vip
     */
    private String isVip;

    /**
     * Unlike the string counts above, these two are longs that read 0 until set.
     */
    private long medalCount;
    private long jyzsCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * An unset rank reads 0, since the field is a primitive int.
     */
    public int getRankSeq() {
        return rankSeq;
    }

    public void setRankSeq(int rankSeq) {
        this.rankSeq = rankSeq;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }

    /**
     * Counts come back as the strings they were set with; parse them before arithmetic, and expect
     * null when unset.
     */
    public String getFocusonCount() {
        return focusonCount;
    }

    public void setFocusonCount(String focusonCount) {
        this.focusonCount = focusonCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Holds 0, 1 or 2 when set from the PERSON_ATTETION_STATUS constants; an unset object reads 0,
     * the same as the not-following value.
     */
    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    /**
     * Stored apart from dept; setting dept does not update this name.
     */
    public String getLastDeptName() {
        return lastDeptName;
    }

    public void setLastDeptName(String lastDeptName) {
        this.lastDeptName = lastDeptName;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * A primitive boolean, so an unset value reads false.
     */
    public boolean getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    /**
     * isLecturer and isVip are strings, not booleans, so callers test their text; null means the
     * value was never set.
     */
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

    public long getMedalCount() {
        return medalCount;
    }

    public void setMedalCount(long medalCount) {
        this.medalCount = medalCount;
    }

    public long getJyzsCount() {
        return jyzsCount;
    }

    public void setJyzsCount(long jyzsCount) {
        this.jyzsCount = jyzsCount;
    }
}
