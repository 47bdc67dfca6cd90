/*
 * The result of a unit switch, held as a plain getter/setter bean: the token to use from now on,
 * plus the unitId, empNum, userName and headUrl the user has in that unit. Every field starts null
 * until set.
 */
package com.garrenex.zcloud.activity.setting;

/**
 * The answer to a unit switch: the new session token and the user's data in the chosen unit.
 */
public class UnitUserMsg {

    /**
     * Stays null until setToken is called; nothing here checks that it is non-empty.
     */
    private String token;
    private String unitId;
    private String empNum;
    private String userName;
    private String headUrl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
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
}
