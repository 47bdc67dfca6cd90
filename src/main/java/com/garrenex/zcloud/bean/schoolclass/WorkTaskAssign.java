/*
 * Represents one submitted homework entry with its author, content, score, images and attached
 * review comments, and moves it across Android Parcels. writeToParcel writes nine scalar values,
 * then the comment count, then the comment list; the Parcel constructor and readFromParcel read
 * the same sequence. The comment list is rebuilt through WorkTaskReply.CREATOR, so that type's own
 * Parcel layout becomes part of this one.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * description：作业详情
 */
public class WorkTaskAssign implements Parcelable {

    private String userWorkId; //ID
    private String userId; //ID
    private String userName; //姓名
    private String headUrl; //头像
    private String content; //提交作业
    /**
     * Boxed so an entry can carry a null score; it is parcelled with writeValue to keep that null.
     */
    private Integer score; //分数
    private String createTime; //提交时间
    private String classRole; //提交人角色，
    /**
     * The image addresses stay in one string as set; nothing in this class splits them.
     */
    private String pushImgs;//提交作业图片，分割
    /**
     * A primitive int, so it defaults to 0 and cannot be null; it is stored on its own rather than
     * derived from commentList, so the two can differ if only one is set.
     */
    private int commentCount;//批阅数量
    /**
     * Declared as List, but after unparcelling it holds the ArrayList from createTypedArrayList,
     * or null when a null list was written.
     */
    private List<WorkTaskReply> commentList;//批阅意见列表

    public String getUserWorkId() {
        return userWorkId;
    }

    public void setUserWorkId(String userWorkId) {
        this.userWorkId = userWorkId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClassRole() {
        return classRole;
    }

    public void setClassRole(String classRole) {
        this.classRole = classRole;
    }

    public String getPushImgs() {
        return pushImgs;
    }

    public void setPushImgs(String pushImgs) {
        this.pushImgs = pushImgs;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<WorkTaskReply> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<WorkTaskReply> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userWorkId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.content);
        // writeValue rather than writeInt so that a missing score is written as null instead of
        // throwing on unboxing.
        dest.writeValue(this.score);
        dest.writeString(this.createTime);
        dest.writeString(this.classRole);
        dest.writeString(this.pushImgs);
        // commentCount is primitive, so writeInt is used here and readInt must read it at the same
        // position in both readers.
        dest.writeInt(this.commentCount);
        // A null list is written as a length of -1 and read back as null; an empty list
        // round-trips as empty.
        dest.writeTypedList(this.commentList);
    }

    public void readFromParcel(Parcel source) {
        this.userWorkId = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.headUrl = source.readString();
        this.content = source.readString();
        this.score = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createTime = source.readString();
        this.classRole = source.readString();
        this.pushImgs = source.readString();
        this.commentCount = source.readInt();
        this.commentList = source.createTypedArrayList(WorkTaskReply.CREATOR);
    }

    public WorkTaskAssign() {
    }

    protected WorkTaskAssign(Parcel in) {
        this.userWorkId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.content = in.readString();
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createTime = in.readString();
        this.classRole = in.readString();
        this.pushImgs = in.readString();
        this.commentCount = in.readInt();
        this.commentList = in.createTypedArrayList(WorkTaskReply.CREATOR);
    }

    /**
     * Creator here is the same nested Parcelable.Creator type the other classes name in full;
     * Android reads this field by name when unparcelling.
     */
    public static final Creator<WorkTaskAssign> CREATOR = new Creator<WorkTaskAssign>() {
        @Override
        public WorkTaskAssign createFromParcel(Parcel source) {
            return new WorkTaskAssign(source);
        }

        @Override
        public WorkTaskAssign[] newArray(int size) {
            return new WorkTaskAssign[size];
        }
    };
}
