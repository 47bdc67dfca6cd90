/*
 * Holds six text fields and can travel between Android components as a Parcelable. writeToParcel
 * flattens the fields, and the protected Parcel constructor, reached through CREATOR, rebuilds
 * them. A Parcel carries values by position with no names, so the write and read sequences must
 * list the fields in the same order.
 */
package com.garrenex.zcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账号安全信息: the phone number, the bound device, and the WeChat account bound (type "1") or not
 * ("2").
 */
public class SaftyInfoBean implements Parcelable {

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

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors; every field written is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order mobile, deviceId, type, openId, nickname, wxHeardUrl; swapping two
        // writes without swapping the reads would load, say, deviceId into mobile.
        dest.writeString(this.mobile);
        dest.writeString(this.deviceId);
        dest.writeString(this.type);
        dest.writeString(this.openId);
        dest.writeString(this.nickname);
        dest.writeString(this.wxHeardUrl);
    }

    public SaftyInfoBean() {
    }

    protected SaftyInfoBean(Parcel in) {
        // Reads in exactly the write order. writeString accepts null and readString returns it, so
        // a null field comes back null.
        this.mobile = in.readString();
        this.deviceId = in.readString();
        this.type = in.readString();
        this.openId = in.readString();
        this.nickname = in.readString();
        this.wxHeardUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<SaftyInfoBean> CREATOR = new Creator<SaftyInfoBean>() {
        @Override
        public SaftyInfoBean createFromParcel(Parcel source) {
            return new SaftyInfoBean(source);
        }

        @Override
        public SaftyInfoBean[] newArray(int size) {
            // Only allocates an array of the given size, with every slot null until filled.
            return new SaftyInfoBean[size];
        }
    };
}
