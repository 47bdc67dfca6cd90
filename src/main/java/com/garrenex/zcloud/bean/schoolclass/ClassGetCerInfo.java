/*
 * Carries one member's row in a class certificate ranking. Every field is text with plain
 * accessors.
 */
package com.garrenex.zcloud.bean.schoolclass;

/**
 * One member in the certificate ranking of a class task; isGet "1" when the certificate is got.
 */
public class ClassGetCerInfo {

    private String userId;
    private String userName;
    private String headUrl;
    private String rankNo;
    /**
     * isGet is text, not a boolean, so a test must use "1".equals(isGet). That comparison treats a
     * null value as not got.
     */
    private String isGet;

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

    public String getRankNo() {
        return rankNo;
    }

    public void setRankNo(String rankNo) {
        this.rankNo = rankNo;
    }

    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }
}
