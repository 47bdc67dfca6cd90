/*
 * Plain holder for one ranking row: an int seq that is 0 until set, and two time values kept as
 * strings, so nothing here parses, formats or compares them.
 */
package com.garrenex.zcloud.bean;

public class LearnRankInfo {

    private int seq;
    private String watchTime;
    private String diffTime;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public String getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(String diffTime) {
        this.diffTime = diffTime;
    }
}
