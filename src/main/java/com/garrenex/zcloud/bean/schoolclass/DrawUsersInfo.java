/*
 * Holds one winner record of a draw, five strings for who won and what, and moves it across
 * Android Parcels. The order writeToParcel uses is the order the Parcel constructor and
 * readFromParcel read, and DrawScoreInfo relies on it when it rebuilds its winners list through
 * CREATOR.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description：抽奖获奖人
 */
public class DrawUsersInfo implements Parcelable {
    private String userId;
    private String userName;
    private String headUrl;
    private String empNum;//抽中奖序列号
    private String prizeTitle;//抽中奖名称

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

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string may be null; writeString keeps null distinct from an empty string when read
        // back.
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.empNum);
        dest.writeString(this.prizeTitle);
    }

    /**
     * Reads the five strings in write order onto an existing instance; a mismatched order would
     * swap user and prize values silently, since every field is a String.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.userName = source.readString();
        this.headUrl = source.readString();
        this.empNum = source.readString();
        this.prizeTitle = source.readString();
    }

    public DrawUsersInfo() {
    }

    protected DrawUsersInfo(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.empNum = in.readString();
        this.prizeTitle = in.readString();
    }

    /**
     * Android looks this field up by name; newArray lets typed arrays of winners be created during
     * unparcelling.
     */
    public static final Parcelable.Creator<DrawUsersInfo> CREATOR = new Parcelable.Creator<DrawUsersInfo>() {
        @Override
        public DrawUsersInfo createFromParcel(Parcel source) {
            return new DrawUsersInfo(source);
        }

        @Override
        public DrawUsersInfo[] newArray(int size) {
            return new DrawUsersInfo[size];
        }
    };
}
