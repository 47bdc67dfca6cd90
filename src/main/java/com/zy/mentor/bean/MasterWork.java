/*
 * Holds one work task for display and transfer: subject, end time, target, id, creation time,
 * master name and head image, department, a canEdit value kept as a string, and the int counts
 * passNumber, failedNumber, pendSub, expireNum and unreadNum. It implements Parcelable so
 * instances can be handed between Android components; writeToParcel and the Parcel constructor
 * process the 14 fields in one shared order, and CREATOR rebuilds instances from that stream.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MasterWork implements Parcelable {
    private String taskSubject;
    private String endTime;
    private String taskTarget;
    private String taskId;
    private String createTime;
    private String masterName;
    private String masterHead;
    /**
     * The int counters start at 0 and are written with writeInt, so unlike the string fields they
     * can never round-trip as null.
     */
    private int passNumber;
    private int failedNumber;
    private int pendSub;
    private int expireNum;
    private String dept;
    /**
     * Kept as a String rather than a boolean, so callers compare its text; this class does not
     * limit which values it holds.
     */
    private String canEdit;
    private int unreadNum;

    public String getTaskSubject() {
        return taskSubject;
    }

    public void setTaskSubject(String taskSubject) {
        this.taskSubject = taskSubject;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTaskTarget() {
        return taskTarget;
    }

    public void setTaskTarget(String taskTarget) {
        this.taskTarget = taskTarget;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterHead() {
        return masterHead;
    }

    public void setMasterHead(String masterHead) {
        this.masterHead = masterHead;
    }

    public int getPassNumber() {
        return passNumber;
    }

    public void setPassNumber(int passNumber) {
        this.passNumber = passNumber;
    }

    public int getFailedNumber() {
        return failedNumber;
    }

    public void setFailedNumber(int failedNumber) {
        this.failedNumber = failedNumber;
    }

    public int getPendSub() {
        return pendSub;
    }

    public void setPendSub(int pendSub) {
        this.pendSub = pendSub;
    }

    public int getExpireNum() {
        return expireNum;
    }

    public void setExpireNum(int expireNum) {
        this.expireNum = expireNum;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskSubject);
        dest.writeString(this.endTime);
        dest.writeString(this.taskTarget);
        dest.writeString(this.taskId);
        dest.writeString(this.createTime);
        dest.writeString(this.masterName);
        dest.writeString(this.masterHead);
        dest.writeInt(this.passNumber);
        dest.writeInt(this.failedNumber);
        dest.writeInt(this.pendSub);
        dest.writeInt(this.expireNum);
        dest.writeString(this.dept);
        dest.writeString(this.canEdit);
        dest.writeInt(this.unreadNum);
    }

    /**
     * Public no-arg constructor for building an instance to fill through the setters.
     */
    public MasterWork() {
    }

    /**
     * Mirror of writeToParcel: each read consumes the next value in the stream, so adding a field
     * in one method but not the other shifts every following value into the wrong field.
     */
    protected MasterWork(Parcel in) {
        this.taskSubject = in.readString();
        this.endTime = in.readString();
        this.taskTarget = in.readString();
        this.taskId = in.readString();
        this.createTime = in.readString();
        this.masterName = in.readString();
        this.masterHead = in.readString();
        this.passNumber = in.readInt();
        this.failedNumber = in.readInt();
        this.pendSub = in.readInt();
        this.expireNum = in.readInt();
        this.dept = in.readString();
        this.canEdit = in.readString();
        this.unreadNum = in.readInt();
    }

    /**
     * Platform hook that rebuilds a MasterWork from a parcel and sizes typed arrays of them.
     */
    public static final Creator<MasterWork> CREATOR = new Creator<MasterWork>() {
        @Override
        public MasterWork createFromParcel(Parcel source) {
            return new MasterWork(source);
        }

        @Override
        public MasterWork[] newArray(int size) {
            return new MasterWork[size];
        }
    };
}
