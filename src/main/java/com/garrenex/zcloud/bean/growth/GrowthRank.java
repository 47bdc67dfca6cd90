/*
 * Holds one ranking row for a user: identity, department, pass count, average score and two text
 * flags that relate the row to the viewer.
 */
package com.garrenex.zcloud.bean.growth;

/**
 * 成长排行: one user of a growth ranking: the barriers passed and the average score; isFollow "0" when
 * the viewer follows the user, isOneself "1" for the viewer.
 */
public class GrowthRank {

    private String userId;
    private String userName;
    private String headUrl;
    private String dept;
    /**
     * The count and the average are strings, so sorting them as text would put "10" before "9";
     * parse them before comparing or computing.
     */
    private String passCount;
    private String avgScore;
    /**
     * Here "0" is the followed case, while isOneself uses "1" for its true case; compare each
     * field with its own exact string.
     */
    private String isFollow;
    private String isOneself;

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

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsOneself() {
        return isOneself;
    }

    public void setIsOneself(String isOneself) {
        this.isOneself = isOneself;
    }
}
