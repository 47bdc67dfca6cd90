/*
 * Mutable holder for one ranking row: text ids, names, department and watch time beside a
 * primitive int rank and follow state, all set only through setters.
 */
package com.garrenex.zcloud.bean;

/**
 * 学习排行用户: one user of the study ranking: rank, department, watch time (seconds) and the viewer's
 * follow state (0 not followed).
 */
public class UserInfo {

    private String userId;
    private String userName;
    private String headUrl;
    private String dept;
    /**
     * Primitive int, so a missing rank reads 0 rather than null.
     */
    private int rankSeq;
    /**
     * watchTime is text while rankSeq and followStatus are ints, so parse it before comparing; as
     * text, "100" sorts before "90".
     */
    private String watchTime;
    /**
     * A primitive int defaults to 0, the not-followed value, so an unset state reads as not
     * followed.
     */
    private int followStatus;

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

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public int getRankSeq() {
        return rankSeq;
    }

    public void setRankSeq(int rankSeq) {
        this.rankSeq = rankSeq;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
