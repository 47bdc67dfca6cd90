/*
 * A mutable data holder: each field is read and written only through its getter and setter, with
 * no checks or conversion.
 */
package com.garrenex.zcloud.activity.score;

/**
 * One score of a course evaluation as it is sent when the evaluation is published; the score is
 * a whole number.
 */
public class ScoreCourseEvaDesUploadBean {
    private String courseId;

    private String scoreType;

    private String scoreOutline;

    private String scoreExplanation;

    /**
     * As a primitive int the score is 0 until set and can never be null, unlike the four string
     * fields, which start as null.
     */
    private int avgScore;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public String getScoreOutline() {
        return scoreOutline;
    }

    public void setScoreOutline(String scoreOutline) {
        this.scoreOutline = scoreOutline;
    }

    public String getScoreExplanation() {
        return scoreExplanation;
    }

    public void setScoreExplanation(String scoreExplanation) {
        this.scoreExplanation = scoreExplanation;
    }

    public int getAvgScore() {
        return avgScore;
    }

    /**
     * Takes an int, so any fractional average must be made whole by the caller before it is set.
     */
    public void setAvgScore(int avgScore) {
        this.avgScore = avgScore;
    }
}
