/*
 * Holds three exam counts as ints that default to 0. Nothing here keeps examPassNum within
 * examCount or examNum, so callers computing a ratio must guard against a zero divisor.
 */
package com.garrenex.zcloud.bean;

public class MyAchieveInfo {

    private int examNum;
    private int examCount;
    private int examPassNum;

    public int getExamNum() {
        return examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public int getExamPassNum() {
        return examPassNum;
    }

    public void setExamPassNum(int examPassNum) {
        this.examPassNum = examPassNum;
    }
}
