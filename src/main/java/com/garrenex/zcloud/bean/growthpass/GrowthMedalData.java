/*
 * Holds the header figures of the certificate page as three text fields.
 */
package com.garrenex.zcloud.bean.growthpass;

/**
 * 我的证书头部: the user's name, the number of certificates got (text) and the date of joining.
 */
public class GrowthMedalData {

    private String userName;
    /**
     * The certificate count is a string, so show it as it is or parse it before comparing;
     * beginDate is also plain text, with no date parsing here.
     */
    private String medalNum;
    private String beginDate;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMedalNum() {
        return medalNum;
    }

    public void setMedalNum(String medalNum) {
        this.medalNum = medalNum;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }
}
