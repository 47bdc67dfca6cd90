/*
 * Records who checked an item, their employee number, when they checked it, and where their
 * signature image lives. All four are strings kept as received, with no parsing.
 */
package com.garrenex.zcloud.bean.ability;

/**
 * 检核官: who checked an ability item, with the check time and the signature image.
 */
public class CheckUser {

    private String checkUserName;
    private String checkEmpNum;
    private String checkTime;
    /**
     * This is only a location string; nothing here fetches or validates the image behind it.
     */
    private String signUrl;

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckEmpNum() {
        return checkEmpNum;
    }

    public void setCheckEmpNum(String checkEmpNum) {
        this.checkEmpNum = checkEmpNum;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
