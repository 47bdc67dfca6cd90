/*
 * Carries one row of a class's course ranking. Every field is text with plain accessors and no
 * parsing or checks, so a rank or count here is only as numeric as the value that was sent.
 */
package com.garrenex.zcloud.bean.schoolclass;

/**
 * 课程成绩排行: one member's progress through the courses of a class: rank and how many courses are
 * complete, as text.
 */
public class ClassCourseRank {

    /**
     * The rank is kept as a string, so sorting rows by this field compares text, and "10" sorts
     * before "2".
     */
    private String rankNo;
    private String userId;
    private String userName;
    private String headUrl;
    /**
     * Both counts are strings, so a progress ratio needs each one parsed. An empty or non-numeric
     * value makes Integer.parseInt throw, and with a totalCount of "0" the division needs a guard.
     */
    private String totalCount;
    private String completeCount;

    public String getRankNo() {
        return rankNo;
    }

    public void setRankNo(String rankNo) {
        this.rankNo = rankNo;
    }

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

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }
}
