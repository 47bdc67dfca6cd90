/*
 * Holds one row of a camp ranking with plain getters and setters. Every field is text, rank and
 * profit included, so they are shown as received without number parsing; classNum names the camp
 * the row belongs to.
 */
package com.zy.ontt.bean;

/**
 * One row of a training camp's ranking: the user, the rank and the profit shown beside it.
 */
public class OnttRank {
    private String userId;
    private String classNum;
    private String userName;
    private String headUrl;
    /**
     * Kept as text here, while OnttRankActivity reads the user's own rank as an Int extra.
     */
    private String rank;
    private String profit;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
