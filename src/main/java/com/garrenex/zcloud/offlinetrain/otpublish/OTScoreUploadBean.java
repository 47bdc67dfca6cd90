/*
 * Pairs an evaluation id with an integer score through plain getters and setters. No checks are
 * made on either value.
 */
package com.garrenex.zcloud.offlinetrain.otpublish;

public class OTScoreUploadBean {
    private String evaluateId;//评价id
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
