/*
 * Plain data holder for the study home summary: today's study time, the consecutive clock-in
 * streak, total accumulated study time and a list of applets. No values are checked or converted;
 * each getter returns what its setter stored.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import java.util.List;

public class StudyHomeInfo {

    private long todayStudy;//今日学习时间
    private long seriesClock;//连续打卡时间
    private long allStudyTime;//空间总累计学习时长
    /**
     * Stays null until setAppletList is called; the getter returns the stored list reference as
     * is.
     */
    private List<StudyHomeApplet> appletList;

    public long getTodayStudy() {
        return todayStudy;
    }

    public void setTodayStudy(long todayStudy) {
        this.todayStudy = todayStudy;
    }

    public long getSeriesClock() {
        return seriesClock;
    }

    public void setSeriesClock(long seriesClock) {
        this.seriesClock = seriesClock;
    }

    public long getAllStudyTime() {
        return allStudyTime;
    }

    public void setAllStudyTime(long allStudyTime) {
        this.allStudyTime = allStudyTime;
    }

    public List<StudyHomeApplet> getAppletList() {
        return appletList;
    }

    public void setAppletList(List<StudyHomeApplet> appletList) {
        this.appletList = appletList;
    }
}
