/*
 * Holds one suggested or searched user as plain string fields with getters and setters, with no
 * logic of its own.
 */
package com.zy.growtree.bean;

/**
 * A recommended user or a user found by employee number. followStatus "1" means followed, "3" means
 * the user is oneself.
 */
public class TreeFriendRecommend {
    private String userId;
    private String userName;
    private String headUrl;
    /**
     * Kept as a string, so the employee number stays exactly as received, leading zeros included.
     */
    private String empNum;
    private String dept;
    /**
     * A string, so compare with "1" or "3" as text. Other values are not defined here.
     */
    private String followStatus;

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

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
