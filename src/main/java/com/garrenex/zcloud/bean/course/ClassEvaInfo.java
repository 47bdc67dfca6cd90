/*
 * Pairs an aspect name with its average score, both as text. Nothing here parses the score, so a
 * caller turning it into a number must handle null or non-numeric values.
 */
package com.garrenex.zcloud.bean.course;

/**
 * One evaluated aspect (typeName) of a class with its average score out of 10, as text.
 */
public class ClassEvaInfo {

    private String typeName;
    private String avgScore;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }
}
