/*
 * Holds one class talk task for screens and lists, and can be passed between screens inside a
 * Parcel. Most fields are text kept as sent. The assignee list is a typed list of
 * ClassTalkUserInfo, and the read and answer counts are primitive longs. writeToParcel and the
 * Parcel constructor must keep the same field order, including where the list sits among the
 * strings, because a Parcel is read back strictly in sequence.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 班级话题: a talk task of a class (title, note, images as a comma-separated list, end time, who it is
 * assigned to: assignType "1" everyone, "2" taskAssignUsers) with its read (tr) and answer
 * (talkCount) counts.
 */
public class ClassTalkInfo implements Parcelable {

    private String talkId;
    private String taskId;
    private String title;
    private String note;
    /**
     * All images share one string, so showing them means splitting on commas: "a.jpg,b.jpg" gives
     * two entries. A null value means none was set and must be checked before splitting.
     */
    private String images;
    private String endTime;
    private String assignType;
    private List<ClassTalkUserInfo> taskAssignUsers;
    private String createUser;
    private String createTime;
    /**
     * Both counts are primitive longs, so a count that was never set reads as 0, not null.
     */
    private long tr;
    private long talkCount;

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public List<ClassTalkUserInfo> getTaskAssignUsers() {
        return taskAssignUsers;
    }

    public void setTaskAssignUsers(List<ClassTalkUserInfo> taskAssignUsers) {
        this.taskAssignUsers = taskAssignUsers;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getTr() {
        return tr;
    }

    public void setTr(long tr) {
        this.tr = tr;
    }

    public long getTalkCount() {
        return talkCount;
    }

    public void setTalkCount(long talkCount) {
        this.talkCount = talkCount;
    }

    public ClassTalkInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: seven strings, the assignee list, two more strings,
     * then the two longs. Reading in any other order puts values into the wrong fields or fails.
     */
    protected ClassTalkInfo(Parcel in) {
        talkId = in.readString();
        taskId = in.readString();
        title = in.readString();
        note = in.readString();
        images = in.readString();
        endTime = in.readString();
        assignType = in.readString();
        // createTypedArrayList rebuilds each element with ClassTalkUserInfo.CREATOR. A null list
        // written by writeTypedList comes back as null rather than as an empty list.
        taskAssignUsers = in.createTypedArrayList(ClassTalkUserInfo.CREATOR);
        createUser = in.readString();
        createTime = in.readString();
        // readLong must pair with writeLong. Reading tr with readInt would shift talkCount by four
        // bytes.
        tr = in.readLong();
        talkCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(talkId);
        dest.writeString(taskId);
        dest.writeString(title);
        dest.writeString(note);
        dest.writeString(images);
        dest.writeString(endTime);
        dest.writeString(assignType);
        // The list is written between assignType and createUser, so the constructor must read it
        // at the same spot.
        dest.writeTypedList(taskAssignUsers);
        dest.writeString(createUser);
        dest.writeString(createTime);
        dest.writeLong(tr);
        dest.writeLong(talkCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds ClassTalkInfo objects and arrays from a Parcel through this public static
     * field.
     */
    public static final Creator<ClassTalkInfo> CREATOR = new Creator<ClassTalkInfo>() {
        @Override
        public ClassTalkInfo createFromParcel(Parcel source) {
            return new ClassTalkInfo(source);
        }

        @Override
        public ClassTalkInfo[] newArray(int size) {
            return new ClassTalkInfo[size];
        }
    };
}
