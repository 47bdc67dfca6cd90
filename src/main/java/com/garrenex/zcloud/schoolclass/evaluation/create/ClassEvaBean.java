/*
 * Pairs an evaluation id with an integer score through plain getters and setters; the score reads
 * 0 until it is set.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create;

public class ClassEvaBean {
    private String evaluateId;
    private int score;

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
