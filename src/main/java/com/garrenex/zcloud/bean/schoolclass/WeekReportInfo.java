/*
 * Carries one weekly report record as strings: who submitted it and when, three text sections, an
 * image reference, a submitted count and like information. It is a Parcelable so it can be passed
 * between Android components; writeToParcel sets a fixed order of twelve strings, and the Parcel
 * constructor and readFromParcel read exactly that order. Nothing here checks or converts values,
 * so counts and times stay in whatever text form they were set.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 周报信息实体
 *
 */
public class WeekReportInfo implements Parcelable {

    private String id; //ID
    private String userId; //提交人ID
    private String userName;//姓名
    private String headUrl;//头像
    private String createTime;//添加周报时间
    /**
     * bzsh, xzjh and xdth are adjacent strings in the write and read sequences, so their relative
     * positions must stay identical in all three blocks or their contents trade places.
     */
    private String bzsh;//班長审核
    private String xzjh;//协助建议
    private String xdth;//讨论与调整
    private String imageUrl;//周报图片
    /**
     * Counts are Strings, so a caller that needs a number must parse it and handle null or
     * non-numeric text itself.
     */
    private String subCount;//已提交人数
    private String reportUser;//点赞人数
    private String reportUserName;//点赞人

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBzsh() {
        return bzsh;
    }

    public void setBzsh(String bzsh) {
        this.bzsh = bzsh;
    }

    public String getXzjh() {
        return xzjh;
    }

    public void setXzjh(String xzjh) {
        this.xzjh = xzjh;
    }

    public String getXdth() {
        return xdth;
    }

    public void setXdth(String xdth) {
        this.xdth = xdth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubCount() {
        return subCount;
    }

    public void setSubCount(String subCount) {
        this.subCount = subCount;
    }

    /**
     * Accessor order differs from field order here, but only the sequence in writeToParcel and the
     * two readers decides the Parcel layout.
     */
    public String getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }

    public String getReportUser() {
        return reportUser;
    }

    public void setReportUser(String reportUser) {
        this.reportUser = reportUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve writes, one per field in declaration order; a new field must be added at the same
        // position in writeToParcel, readFromParcel and the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.bzsh);
        dest.writeString(this.xzjh);
        dest.writeString(this.xdth);
        dest.writeString(this.imageUrl);
        dest.writeString(this.subCount);
        // reportUser is written before reportUserName, following the field order, and both readers
        // follow the same order.
        dest.writeString(this.reportUser);
        dest.writeString(this.reportUserName);
    }

    /**
     * Updates this instance in place from a Parcel positioned at the start of a record written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.headUrl = source.readString();
        this.createTime = source.readString();
        this.bzsh = source.readString();
        this.xzjh = source.readString();
        this.xdth = source.readString();
        this.imageUrl = source.readString();
        this.subCount = source.readString();
        this.reportUser = source.readString();
        this.reportUserName = source.readString();
    }

    public WeekReportInfo() {
    }

    protected WeekReportInfo(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.createTime = in.readString();
        this.bzsh = in.readString();
        this.xzjh = in.readString();
        this.xdth = in.readString();
        this.imageUrl = in.readString();
        this.subCount = in.readString();
        this.reportUser = in.readString();
        this.reportUserName = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<WeekReportInfo> CREATOR = new Parcelable.Creator<WeekReportInfo>() {
        @Override
        public WeekReportInfo createFromParcel(Parcel source) {
            return new WeekReportInfo(source);
        }

        @Override
        public WeekReportInfo[] newArray(int size) {
            return new WeekReportInfo[size];
        }
    };
}
