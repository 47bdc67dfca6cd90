/*
 * Holds one ranking row: a name, a head image address and two counters, all with plain accessors.
 */
package com.garrenex.zcloud.bean.punch;

/**
 * 打卡排行: one user of the punch ranking: the longest run of punch days and the total study time
 * (seconds).
 */
public class PunchRankBean {

    private String userName;
    private String headUrl;
    /**
     * maxStudyDay is an int and totalStudyTime is a long, so the total can go past 2147483647
     * without overflow; both read 0 when unset.
     */
    private int maxStudyDay;
    private long totalStudyTime;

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

    public int getMaxStudyDay() {
        return maxStudyDay;
    }

    public void setMaxStudyDay(int maxStudyDay) {
        this.maxStudyDay = maxStudyDay;
    }

    public long getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(long totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }
}
