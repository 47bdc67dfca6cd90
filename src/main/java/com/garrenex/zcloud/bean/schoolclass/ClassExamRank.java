/*
 * Carries one member's row in a class exam ranking. The rank, the exam time and the time used are
 * all kept as text. Only the score is numeric, and it is boxed so that it can be absent.
 */
package com.garrenex.zcloud.bean.schoolclass;

/**
 * 班级考试排名: one member's result in a class exam: rank (text), score, when and how long (seconds, as
 * text).
 */
public class ClassExamRank {

    private String rankNo;
    private String userId;
    private String userName;
    private String headUrl;
    /**
     * This field is an Integer rather than an int, so it stays null when no score was set.
     * Unboxing that null into an int throws NullPointerException.
     */
    private Integer examScore;
    private String examTime;
    /**
     * The time used is a number of seconds held as text. For example, "125" shows as 2 min 5 s
     * after dividing by 60 and taking the remainder.
     */
    private String useTime;

    public String getRankNo() {
        return rankNo;
    }

    public void setRankNo(String rankNo) {
        this.rankNo = rankNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public Integer getExamScore() {
        return examScore;
    }

    public void setExamScore(Integer examScore) {
        this.examScore = examScore;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
