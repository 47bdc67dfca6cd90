/*
 * A plain bean of two strings, title and instruct, each null until set and accessed only through
 * its getter and setter.
 */
package com.garrenex.zcloud.activity.score;

/**
 * The explanation at the head of an evaluation: a title and its instruction text.
 */
public class ScoreEvaInstrct {
    private String title;

    private String instruct;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstruct() {
        return instruct;
    }

    public void setInstruct(String instruct) {
        this.instruct = instruct;
    }
}
