/*
 * Carries one record of 19 String fields and two int counters, with getters and setters that only
 * read or assign. The fields are grouped in the source: one set named for tasks, one set named
 * newJob through weeklyLinkAddr, then two counts and two more Strings. As a Parcelable,
 * writeToParcel flattens all 21 fields into a Parcel by position, and CREATOR rebuilds the record
 * through the Parcel constructor. That constructor reads the fields back in exactly the same
 * order.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MentorBar implements Parcelable{

    private String userName;
    private String headUrl;
    private String type;
    private String stbCreateTime;
    private String taskSubject;
    private String taskTarget;
    private String endTime;
    private String complete;
    private String taskLinkAddr;
    private String subTime;
    private String masterComment;
    /**
     * Stored as a String: any comparison or sum needs a parse by the caller, with null allowed
     * for.
     */
    private String score;

    private String newJob;
    private String lastJob;
    private String otherMatter;
    private String weeklyCreateTime;
    private String weeklyLinkAddr;

    /**
     * These two ints read as 0 when never set. In the Parcel they are the 18th and 19th values,
     * right after the 17 Strings above them.
     */
    private int yesCount;
    private int noCount;

    /**
     * These two Strings come after the int counts in both the write and the read sequence.
     */
    private String praiseStatus;
    private String stbId;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStbCreateTime() {
        return stbCreateTime;
    }

    public void setStbCreateTime(String stbCreateTime) {
        this.stbCreateTime = stbCreateTime;
    }

    public String getTaskSubject() {
        return taskSubject;
    }

    public void setTaskSubject(String taskSubject) {
        this.taskSubject = taskSubject;
    }

    public String getTaskTarget() {
        return taskTarget;
    }

    public void setTaskTarget(String taskTarget) {
        this.taskTarget = taskTarget;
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

    public String getTaskLinkAddr() {
        return taskLinkAddr;
    }

    public void setTaskLinkAddr(String taskLinkAddr) {
        this.taskLinkAddr = taskLinkAddr;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getMasterComment() {
        return masterComment;
    }

    public void setMasterComment(String masterComment) {
        this.masterComment = masterComment;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    public String getWeeklyCreateTime() {
        return weeklyCreateTime;
    }

    public void setWeeklyCreateTime(String weeklyCreateTime) {
        this.weeklyCreateTime = weeklyCreateTime;
    }

    public String getWeeklyLinkAddr() {
        return weeklyLinkAddr;
    }

    public void setWeeklyLinkAddr(String weeklyLinkAddr) {
        this.weeklyLinkAddr = weeklyLinkAddr;
    }

    public int getYesCount() {
        return yesCount;
    }

    public void setYesCount(int yesCount) {
        this.yesCount = yesCount;
    }

    public int getNoCount() {
        return noCount;
    }

    public void setNoCount(int noCount) {
        this.noCount = noCount;
    }

    public String getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(String praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public String getStbId() {
        return stbId;
    }

    public void setStbId(String stbId) {
        this.stbId = stbId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel keeps no field names, so this sequence is the format itself: 17 writeString
        // calls, two writeInt calls, then two writeString calls. The Parcel constructor must read
        // in the same order, and any new field has to be inserted at the matching spot in both
        // methods.
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.type);
        dest.writeString(this.stbCreateTime);
        dest.writeString(this.taskSubject);
        dest.writeString(this.taskTarget);
        dest.writeString(this.endTime);
        dest.writeString(this.complete);
        dest.writeString(this.taskLinkAddr);
        dest.writeString(this.subTime);
        dest.writeString(this.masterComment);
        dest.writeString(this.score);
        dest.writeString(this.newJob);
        dest.writeString(this.lastJob);
        dest.writeString(this.otherMatter);
        dest.writeString(this.weeklyCreateTime);
        dest.writeString(this.weeklyLinkAddr);
        // yesCount must be written before noCount. Swapping only one side would quietly exchange
        // the two counts on the receiving end, for example 3 yes and 1 no coming back as 1 yes and
        // 3 no.
        dest.writeInt(this.yesCount);
        dest.writeInt(this.noCount);
        dest.writeString(this.praiseStatus);
        dest.writeString(this.stbId);
    }

    /**
     * Starts every String as null and both counts at 0, so the record is filled through the
     * setters.
     */
    public MentorBar() {
    }

    /**
     * Reads exactly what writeToParcel wrote, in the same order. A null String written on one side
     * is read back as null here.
     */
    protected MentorBar(Parcel in) {
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.type = in.readString();
        this.stbCreateTime = in.readString();
        this.taskSubject = in.readString();
        this.taskTarget = in.readString();
        this.endTime = in.readString();
        this.complete = in.readString();
        this.taskLinkAddr = in.readString();
        this.subTime = in.readString();
        this.masterComment = in.readString();
        this.score = in.readString();
        this.newJob = in.readString();
        this.lastJob = in.readString();
        this.otherMatter = in.readString();
        this.weeklyCreateTime = in.readString();
        this.weeklyLinkAddr = in.readString();
        this.yesCount = in.readInt();
        this.noCount = in.readInt();
        this.praiseStatus = in.readString();
        this.stbId = in.readString();
    }

    /**
     * The Parcel machinery looks up this public static final field by its exact name to rebuild
     * MentorBar objects. newArray only allocates an array of the given size, with every slot null.
     */
    public static final Parcelable.Creator<MentorBar> CREATOR = new Parcelable.Creator<MentorBar>() {
        @Override
        public MentorBar createFromParcel(Parcel source) {
            return new MentorBar(source);
        }

        @Override
        public MentorBar[] newArray(int size) {
            return new MentorBar[size];
        }
    };
}
