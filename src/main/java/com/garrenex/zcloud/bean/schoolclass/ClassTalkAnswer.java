/*
 * Carries one first-level comment in a classroom dialogue: its author, the counts of agreements,
 * objections and replies, the viewer's stance, and flags for delete rights, membership and
 * lecturer status. It is Parcelable: writeToParcel flattens the fields, and the Parcel constructor
 * (used by CREATOR) and readFromParcel read them back in the same order. Of the 14 fields, 11 are
 * Strings and 3 are longs.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取课程班 - 课堂对话 - 首次评论详情
 */
public class ClassTalkAnswer implements Parcelable {
    private String content;//对话内容
    private String userTalkId;//评论id
    private String userId;//发表人id
    private String userName;//发表人姓名
    private String headUrl;//发表人头像
    private String createTime;//评论时间
    /**
     * This is a long rather than an int, so it must be written and read with writeLong and
     * readLong. A mismatch there would misread every field that follows.
     */
    private long ztCount;//赞同数量
    private long fdCount;//反对数量
    private long commentCount;//评论数量
    private String myAssess;//我的态度
    /**
     * The flag is a String code compared as text, so callers test for "1" rather than a boolean.
     */
    private String canDel;//是否可以删除，0不可以，1可以
    private String isVip;//是否是会员 1是 2不是
    private String isLecturer;//是否是讲师 1是 2不是
    private String pushHeadUrl;//头像url

    public String getUserTalkId() {
        return userTalkId;
    }

    public void setUserTalkId(String userTalkId) {
        this.userTalkId = userTalkId;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getZtCount() {
        return ztCount;
    }

    public void setZtCount(long ztCount) {
        this.ztCount = ztCount;
    }

    public long getFdCount() {
        return fdCount;
    }

    public void setFdCount(long fdCount) {
        this.fdCount = fdCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getMyAssess() {
        return myAssess;
    }

    public void setMyAssess(String myAssess) {
        this.myAssess = myAssess;
    }

    public String getCanDel() {
        return canDel;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getPushHeadUrl() {
        return pushHeadUrl;
    }

    public void setPushHeadUrl(String pushHeadUrl) {
        this.pushHeadUrl = pushHeadUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userTalkId leads, although content is declared first; content is written fifth, after
        // headUrl. Both readers follow this order, so any new field must go into the same position
        // in all three methods.
        dest.writeString(this.userTalkId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        // The three counts are written as longs between createTime and myAssess, matching the
        // readLong calls in both readers.
        dest.writeLong(this.ztCount);
        dest.writeLong(this.fdCount);
        dest.writeLong(this.commentCount);
        dest.writeString(this.myAssess);
        dest.writeString(this.canDel);
        dest.writeString(this.isVip);
        dest.writeString(this.isLecturer);
        dest.writeString(this.pushHeadUrl);
    }

    /**
     * Overwrites every field of this instance from a Parcel laid out by writeToParcel, in the same
     * order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.userTalkId = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.headUrl = source.readString();
        this.content = source.readString();
        this.createTime = source.readString();
        this.ztCount = source.readLong();
        this.fdCount = source.readLong();
        this.commentCount = source.readLong();
        this.myAssess = source.readString();
        this.canDel = source.readString();
        this.isVip = source.readString();
        this.isLecturer = source.readString();
        this.pushHeadUrl = source.readString();
    }

    /**
     * Used when filling fields through the setters; String fields start null and the counts start
     * at 0.
     */
    public ClassTalkAnswer() {
    }

    /**
     * Being protected, this constructor is reached from outside the package and subclasses only
     * through CREATOR. It mirrors readFromParcel line for line.
     */
    protected ClassTalkAnswer(Parcel in) {
        this.userTalkId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.ztCount = in.readLong();
        this.fdCount = in.readLong();
        this.commentCount = in.readLong();
        this.myAssess = in.readString();
        this.canDel = in.readString();
        this.isVip = in.readString();
        this.isLecturer = in.readString();
        this.pushHeadUrl = in.readString();
    }

    /**
     * The platform uses this to rebuild a ClassTalkAnswer from a Parcel, and it delegates to the
     * protected constructor.
     */
    public static final Creator<ClassTalkAnswer> CREATOR = new Creator<ClassTalkAnswer>() {
        @Override
        public ClassTalkAnswer createFromParcel(Parcel source) {
            return new ClassTalkAnswer(source);
        }

        @Override
        public ClassTalkAnswer[] newArray(int size) {
            // Returns an array of nulls of the given size for the platform to fill.
            return new ClassTalkAnswer[size];
        }
    };
}
