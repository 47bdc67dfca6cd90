/*
 * A plain bean that pairs a preset score with a flag that MasterScoreGetAdapter sets and clears.
 */
package com.zy.mentor.bean;

/**
 * One preset score of the grading grid, with the client's selection mark.
 */
public class MasterScoreBean {
    /**
     * Kept as text and shown with the 分 suffix.
     */
    private String score;
    private boolean select;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
