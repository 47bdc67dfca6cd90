/*
 * Groups a learner's score summary with a list of score records and a list of course plans; it
 * only stores values and does no parsing or checks.
 */
package com.garrenex.zcloud.bean.offlinetrain;

import com.garrenex.core.bean.OTScoreInfo;
import com.garrenex.core.bean.ScoreCoursePlan;

import java.util.List;

public class OTDetailBean {
    /**
     * The flags and the average score are kept as Strings, so callers must compare or parse the
     * text themselves; the class does not convert them.
     */
    private String isLecturer;
    private String isVip;
    private String avgScore;
    private String scoreTime;
    /**
     * Both lists are null until set, and the getters hand back the same list object, so changes
     * made through a returned list show up here.
     */
    private List<OTScoreInfo> learnScoreList;
    private List<ScoreCoursePlan> learnPlanList;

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

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public List<OTScoreInfo> getLearnScoreList() {
        return learnScoreList;
    }

    public void setLearnScoreList(List<OTScoreInfo> learnScoreList) {
        this.learnScoreList = learnScoreList;
    }

    public List<ScoreCoursePlan> getLearnPlanList() {
        return learnPlanList;
    }

    public void setLearnPlanList(List<ScoreCoursePlan> learnPlanList) {
        this.learnPlanList = learnPlanList;
    }
}
