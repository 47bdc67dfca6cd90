/*
 * Holds one record of 24 String fields and one int counter, with getters and setters that only
 * read or assign and never check or convert. It implements Android's Parcelable so a record can
 * cross component boundaries inside an Intent or Bundle. writeToParcel flattens all 25 fields into
 * a Parcel in a fixed sequence. CREATOR rebuilds the record through the Parcel constructor, which
 * reads them back in that same sequence. That shared sequence is the one rule the class keeps,
 * since a Parcel stores values by position and not by name.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MasterWorkInfo implements Parcelable{
    private String taskSubject;
    private String endTime;
    private String complete;
    private String masterComment;
    private String taskStatus;
    private String status;
    private String taskTarget;
    private String taskId;
    private String taskMasterId;
    private String taskDiscipleId;
    private String taskCompleteId;
    private String categoryBatch;
    private String discipleUserName;
    private String headUrl;
    private String discipleDept;
    private String masterUserName;
    private String masterHead;
    private String masterDept;
    private String subTime;
    private String linkAddr;
    private String createTime;
    private String reviewTime;
    /**
     * The only primitive field: it reads as 0 until set, unlike the String fields, which start as
     * null. In the Parcel it is the 23rd value and is written with writeInt instead of
     * writeString.
     */
    private int unreadNum;

    /**
     * Kept as a String, so any arithmetic on it needs a parse by the caller, and the caller must
     * allow for null when the setter was never called.
     */
    private String taskScore;
    private String assignId;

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

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getMasterComment() {
        return masterComment;
    }

    public void setMasterComment(String masterComment) {
        this.masterComment = masterComment;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getTaskMasterId() {
        return taskMasterId;
    }

    public void setTaskMasterId(String taskMasterId) {
        this.taskMasterId = taskMasterId;
    }

    public String getTaskDiscipleId() {
        return taskDiscipleId;
    }

    public void setTaskDiscipleId(String taskDiscipleId) {
        this.taskDiscipleId = taskDiscipleId;
    }

    public String getTaskCompleteId() {
        return taskCompleteId;
    }

    public void setTaskCompleteId(String taskCompleteId) {
        this.taskCompleteId = taskCompleteId;
    }

    public String getCategoryBatch() {
        return categoryBatch;
    }

    public void setCategoryBatch(String categoryBatch) {
        this.categoryBatch = categoryBatch;
    }

    public String getDiscipleUserName() {
        return discipleUserName;
    }

    public void setDiscipleUserName(String discipleUserName) {
        this.discipleUserName = discipleUserName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getDiscipleDept() {
        return discipleDept;
    }

    public void setDiscipleDept(String discipleDept) {
        this.discipleDept = discipleDept;
    }

    public String getMasterUserName() {
        return masterUserName;
    }

    public void setMasterUserName(String masterUserName) {
        this.masterUserName = masterUserName;
    }

    public String getMasterHead() {
        return masterHead;
    }

    public void setMasterHead(String masterHead) {
        this.masterHead = masterHead;
    }

    public String getMasterDept() {
        return masterDept;
    }

    public void setMasterDept(String masterDept) {
        this.masterDept = masterDept;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public String getTaskScore() {
        return taskScore;
    }

    public void setTaskScore(String taskScore) {
        this.taskScore = taskScore;
    }

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the Parcel carries no special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must line up one-for-one with a read in the Parcel constructor. For
        // example, if endTime were written first and taskSubject second while the reads stayed as
        // they are, a rebuilt record would show the end time as its subject. A new field has to be
        // added at the same position in both methods. Null Strings are allowed and come back as
        // null.
        dest.writeString(this.taskSubject);
        dest.writeString(this.endTime);
        dest.writeString(this.complete);
        dest.writeString(this.masterComment);
        dest.writeString(this.taskStatus);
        dest.writeString(this.status);
        dest.writeString(this.taskTarget);
        dest.writeString(this.taskId);
        dest.writeString(this.taskMasterId);
        dest.writeString(this.taskDiscipleId);
        dest.writeString(this.taskCompleteId);
        dest.writeString(this.categoryBatch);
        dest.writeString(this.discipleUserName);
        dest.writeString(this.headUrl);
        dest.writeString(this.discipleDept);
        dest.writeString(this.masterUserName);
        dest.writeString(this.masterHead);
        dest.writeString(this.masterDept);
        dest.writeString(this.subTime);
        dest.writeString(this.linkAddr);
        dest.writeString(this.createTime);
        dest.writeString(this.reviewTime);
        // The int sits between the 22nd and 24th strings. Moving or dropping it on only one side
        // shifts every later read, so taskScore and assignId would no longer decode into the right
        // fields.
        dest.writeInt(this.unreadNum);
        // The two fields declared after unreadNum are also written after it, and their reads come
        // in the same order.
        dest.writeString(this.taskScore);
        dest.writeString(this.assignId);
    }

    /**
     * Leaves every String null and unreadNum at 0, so a caller that builds a record this way fills
     * it through the setters.
     */
    public MasterWorkInfo() {
    }

    /**
     * Mirrors writeToParcel exactly: 22 readString calls, one readInt, then two readString calls.
     * It is protected, so outside the package and its subclasses, records come back from a Parcel
     * only through CREATOR.
     */
    protected MasterWorkInfo(Parcel in) {
        this.taskSubject = in.readString();
        this.endTime = in.readString();
        this.complete = in.readString();
        this.masterComment = in.readString();
        this.taskStatus = in.readString();
        this.status = in.readString();
        this.taskTarget = in.readString();
        this.taskId = in.readString();
        this.taskMasterId = in.readString();
        this.taskDiscipleId = in.readString();
        this.taskCompleteId = in.readString();
        this.categoryBatch = in.readString();
        this.discipleUserName = in.readString();
        this.headUrl = in.readString();
        this.discipleDept = in.readString();
        this.masterUserName = in.readString();
        this.masterHead = in.readString();
        this.masterDept = in.readString();
        this.subTime = in.readString();
        this.linkAddr = in.readString();
        this.createTime = in.readString();
        this.reviewTime = in.readString();
        // Must stay a readInt at this point to match the writeInt in writeToParcel.
        this.unreadNum = in.readInt();
        this.taskScore = in.readString();
        this.assignId = in.readString();
    }

    /**
     * Android's unmarshalling finds this field by its exact name, so it must stay public, static,
     * final and called CREATOR. Each call to createFromParcel simply delegates to the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<MasterWorkInfo> CREATOR = new Parcelable.Creator<MasterWorkInfo>() {
        @Override
        public MasterWorkInfo createFromParcel(Parcel source) {
            return new MasterWorkInfo(source);
        }

        @Override
        public MasterWorkInfo[] newArray(int size) {
            // Gives back an array of the requested size with every slot null, for Parcel code that
            // reads typed arrays of this class.
            return new MasterWorkInfo[size];
        }
    };
}
