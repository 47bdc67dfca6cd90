package com.garrenex.zcloud.bean;

/**
 * 账号安全信息: the phone number, the bound device, and the WeChat account bound (type "1") or not
 * ("2").
 */
public class SaftyInfoBean {

    private String mobile;
    private String deviceId;
    private String type;
    private String openId;
    private String nickname;
    private String wxHeardUrl;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWxHeardUrl() {
        return wxHeardUrl;
    }

    public void setWxHeardUrl(String wxHeardUrl) {
        this.wxHeardUrl = wxHeardUrl;
    }
}
