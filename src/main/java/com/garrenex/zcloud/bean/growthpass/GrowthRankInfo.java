/*
 * Holds one ranking row with rank, user, score and pass time, all as strings.
 */
package com.garrenex.zcloud.bean.growthpass;

/**
 * 成长通关排行: one user of a growth pass ranking with the rank, score and time of passing.
 */
public class GrowthRankInfo {

    /**
     * rank is text, so a string sort puts "10" before "2"; parse it to order rows by number.
     */
    private String rank;
    private String userId;
    private String userName;
    private String score;
    /**
     * Kept exactly as given with no date parsing, so any formatting happens where it is shown.
     */
    private String passTime;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
