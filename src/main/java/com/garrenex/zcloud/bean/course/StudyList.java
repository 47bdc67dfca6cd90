/*
 * One day of study: the day as text and the time watched as a long, which stays 0 until set;
 * StudyReport keeps a list of these.
 */
package com.garrenex.zcloud.bean.course;

public class StudyList {

    /**
     * 描述:每日学习时长
     */

    private String watchDay;
    private long watchTime;

    public String getWatchDay() {
        return watchDay;
    }

    public void setWatchDay(String watchDay) {
        this.watchDay = watchDay;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }
}
