/*
 * Gathers a study report: a per-day list of StudyList entries plus weekly, cumulative and streak
 * totals. All totals are long primitives, so a value never set reads as 0 rather than null, while
 * userStudyList stays null until set.
 */
package com.garrenex.zcloud.bean.course;

import java.util.List;

public class StudyReport {

    /**
     * 描述:学习报告
     */

    private List<StudyList> userStudyList; //每日学习记录
    private long weekStudyTime;  //周学习
    private long seriesClock;  //连续签到
    private long allStudyTime;  //累计学习
    private long allClockDay;  //累计签到
    private long examQualLesson;  //考证课


    public List<StudyList> getUserStudyList() {
        return userStudyList;
    }

    public void setUserStudyList(List<StudyList> userStudyList) {
        this.userStudyList = userStudyList;
    }

    public long getWeekStudyTime() {
        return weekStudyTime;
    }

    public void setWeekStudyTime(long weekStudyTime) {
        this.weekStudyTime = weekStudyTime;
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

    public long getAllClockDay() {
        return allClockDay;
    }

    public void setAllClockDay(long allClockDay) {
        this.allClockDay = allClockDay;
    }

    public long getExamQualLesson() {
        return examQualLesson;
    }

    public void setExamQualLesson(long examQualLesson) {
        this.examQualLesson = examQualLesson;
    }
}
