/*
 * Holds one weekly report together with its author's profile fields, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and the
 * Parcel constructor reads them back in exactly that sequence. CREATOR exposes that constructor to
 * the framework so it can rebuild instances. The nested WeekCommentResponse is written with
 * writeParcelable, so it must itself be Parcelable. Getters and setters store and return values as
 * given, with no checks.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeekInfo implements Parcelable {

    /**
     * 个人信息
     */
    private String userName;
    private String headUrl;
    private String unitName;
    private String dept;
    private String posts;
    private String profession;   //所属项目
    /**
     * 周报信息
     */
    private String weeklyId;
    private String categoryId;
    private String masterId;
    private String newJob;  //本周新工作
    private String lastJob; //上周完成工作
    private String otherMatter; //其他事项
    private String createTime;  //周报提交时间

    /**
     * Kept as an int, not a boolean; writeInt and readInt carry it unchanged, and this class
     * checks no range of values.
     */
    private int canEdit;
    private String linkAddr;
    /**
     * Nested object that is serialized as a whole inside this parcel; a null value is written as a
     * null marker and read back as null.
     */
    private WeekCommentResponse weeklyContent;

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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getWeeklyId() {
        return weeklyId;
    }

    public void setWeeklyId(String weeklyId) {
        this.weeklyId = weeklyId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getNewJob() {
        return newJob;
    }

    public void setNewJob(String newJob) {
        this.newJob = newJob;
    }

    public String getLastJob() {
        return lastJob;
    }

    public void setLastJob(String lastJob) {
        this.lastJob = lastJob;
    }

    public String getOtherMatter() {
        return otherMatter;
    }

    public void setOtherMatter(String otherMatter) {
        this.otherMatter = otherMatter;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public WeekCommentResponse getWeeklyContent() {
        return weeklyContent;
    }

    public void setWeeklyContent(WeekCommentResponse weeklyContent) {
        this.weeklyContent = weeklyContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.unitName);
        dest.writeString(this.dept);
        dest.writeString(this.posts);
        dest.writeString(this.profession);
        dest.writeString(this.weeklyId);
        dest.writeString(this.categoryId);
        dest.writeString(this.masterId);
        dest.writeString(this.newJob);
        dest.writeString(this.lastJob);
        dest.writeString(this.otherMatter);
        dest.writeString(this.createTime);
        // The only int in the sequence, between createTime and linkAddr; reading it at any other
        // position would shift every later value.
        dest.writeInt(this.canEdit);
        dest.writeString(this.linkAddr);
        // The caller's flags are passed on so the nested object is written under the same
        // conditions.
        dest.writeParcelable(this.weeklyContent, flags);
    }

    /**
     * Leaves every String null and canEdit at 0 until setters fill them.
     */
    public WeekInfo() {
    }

    /**
     * Rebuilds an instance by reading in the same order writeToParcel wrote; any mismatch silently
     * assigns values to the wrong fields.
     */
    protected WeekInfo(Parcel in) {
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.unitName = in.readString();
        this.dept = in.readString();
        this.posts = in.readString();
        this.profession = in.readString();
        this.weeklyId = in.readString();
        this.categoryId = in.readString();
        this.masterId = in.readString();
        this.newJob = in.readString();
        this.lastJob = in.readString();
        this.otherMatter = in.readString();
        this.createTime = in.readString();
        this.canEdit = in.readInt();
        this.linkAddr = in.readString();
        // The nested class's loader is passed so the Parcel can locate WeekCommentResponse's
        // CREATOR when it rebuilds the nested object.
        this.weeklyContent = in.readParcelable(WeekCommentResponse.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name to recreate WeekInfo objects; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<WeekInfo> CREATOR = new Parcelable.Creator<WeekInfo>() {
        @Override
        public WeekInfo createFromParcel(Parcel source) {
            return new WeekInfo(source);
        }

        @Override
        public WeekInfo[] newArray(int size) {
            return new WeekInfo[size];
        }
    };
}
