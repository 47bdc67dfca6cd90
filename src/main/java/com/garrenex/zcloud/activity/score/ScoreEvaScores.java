/*
 * Groups a score title with two lists, one of ScoreCourseEvaDes entries and one of OTScoreInfo
 * entries, as a mutable bean. Each value is null until its setter runs, and the setters store the
 * given lists themselves rather than copies.
 */
package com.garrenex.zcloud.activity.score;

import com.garrenex.core.bean.OTScoreInfo;
import com.garrenex.core.bean.ScoreCourseEvaDes;

import java.util.List;

public class ScoreEvaScores {
    private String scoreTitle;

    private List<ScoreCourseEvaDes> scoreInfos;

    private List<OTScoreInfo> otScoreInfos;

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public List<ScoreCourseEvaDes> getScoreInfos() {
        return scoreInfos;
    }

    public void setScoreInfos(List<ScoreCourseEvaDes> scoreInfos) {
        this.scoreInfos = scoreInfos;
    }

    public List<OTScoreInfo> getOtScoreInfos() {
        return otScoreInfos;
    }

    public void setOtScoreInfos(List<OTScoreInfo> otScoreInfos) {
        this.otScoreInfos = otScoreInfos;
    }
}
