/*
 * Plain holder for one evaluated course: seven strings with a getter and setter each, and nothing
 * computed or checked, so every field stays null until set.
 */
package com.garrenex.zcloud.bean.score;

/**
 * 我的评价: one course the user evaluated, with the user's score (avgScore) and the overall score
 * (comperScore), both out of 10 as text.
 */
public class ScoreMyListData {

    private String courseId;
    private String title;
    private String cover;
    /**
     * Both scores are text, so code that compares or formats them must parse them and cope with
     * null or non-numeric values.
     */
    private String avgScore;
    private String comperScore;
    /**
     * Free text kept as given; the setter accepts null or an empty string without complaint.
     */
    private String subjectiveEvaluation;
    /**
     * Kept as the text it was given; no date format is applied or checked here.
     */
    private String pushTime;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public String getSubjectiveEvaluation() {
        return subjectiveEvaluation;
    }

    public void setSubjectiveEvaluation(String subjectiveEvaluation) {
        this.subjectiveEvaluation = subjectiveEvaluation;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
