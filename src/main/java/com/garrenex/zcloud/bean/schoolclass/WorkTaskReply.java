/*
 * Holds one reply as six strings and moves it between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order. CREATOR rebuilds the object by handing the
 * Parcel to the protected constructor, which reads the fields back in that same order, so the two
 * lists must stay in step.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作业批阅: one reviewer's comment on a handed-in work.
 */
public class WorkTaskReply implements Parcelable {

    private String id;
    private String userId;
    private String userName;
    private String headUrl;
    private String content;
    private String createTime;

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

    /**
     * Leaves every field null until the setters fill it.
     */
    public WorkTaskReply() {
    }

    /**
     * Each read matches a write one for one. All six fields are strings, so swapping two reads
     * would not fail; it would put, say, the user name into userId.
     */
    protected WorkTaskReply(Parcel in) {
        id = in.readString();
        userId = in.readString();
        userName = in.readString();
        headUrl = in.readString();
        content = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(headUrl);
        dest.writeString(content);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * newArray returns an array of nulls of the asked size.
     */
    public static final Creator<WorkTaskReply> CREATOR = new Creator<WorkTaskReply>() {
        @Override
        public WorkTaskReply createFromParcel(Parcel source) {
            return new WorkTaskReply(source);
        }

        @Override
        public WorkTaskReply[] newArray(int size) {
            return new WorkTaskReply[size];
        }
    };
}
