/*
 * Text holder for a WeChat login answer, combining account fields, the WeChat profile data and the
 * device fields in one flat object. Every field is a String, null until set, and nothing here
 * checks which group arrived or derives one field from another. The account and device fields
 * carry the same names and types as in LoginAccountBean, but the two classes share no supertype.
 */
package com.garrenex.zcloud.bean;

/**
 * 微信登录结果: mark "1" means the WeChat account is not bound to a user yet (the WeChat data is then
 * handed to the bind-phone page); otherwise token, empNum and unitId log the user in. model and
 * countUnbind tell of a device bound elsewhere.
 */
public class LoginWxBean {

    /**
     * Compare with "1".equals(mark), so a null mark falls to the other branch instead of throwing.
     */
    private String mark;
    private String token;
    private String empNum;
    private String unitId;
    private String mobile;
    private String openId;
    /**
     * Spelled unionid with a lower-case "id", unlike openId; accessors follow that spelling, so
     * any name-based mapping must match it.
     */
    private String unionid;
    private String accessToken;
    private String nickname;
    private String wxHeadUrl;
    /**
     * The four device fields match LoginAccountBean's in name and type. With no shared supertype,
     * code handling both classes must read or copy them separately.
     */
    private String model;
    private String countUnbind;
    private String deviceId;
    private String bindTime;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWxHeadUrl() {
        return wxHeadUrl;
    }

    public void setWxHeadUrl(String wxHeadUrl) {
        this.wxHeadUrl = wxHeadUrl;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCountUnbind() {
        return countUnbind;
    }

    public void setCountUnbind(String countUnbind) {
        this.countUnbind = countUnbind;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }
}
