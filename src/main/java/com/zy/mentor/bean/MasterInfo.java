/*
 * Holds a master's profile fields, summary counts, four head image URL fields, a list of
 * PrenSuspend entries, an id, status, employee number and comparison score, and moves them between
 * Android components as a Parcelable. Four counts are ints; every other scalar is a String.
 * writeToParcel and the Parcel constructor walk all 22 fields in the same order, writing the list
 * with writeTypedList and rebuilding it through PrenSuspend.CREATOR. Two getters substitute
 * fallbacks for missing text, but the parcel code uses the raw fields, so the fallbacks are never
 * written into a parcel.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class MasterInfo implements Parcelable {
    private String masterUserName;
    private String masterDept;
    private String masterPostsName;
    private String masterHead;
    private String masterSign;

    /**
     * These four counts are strings, unlike the int counts below, so they may be null and need
     * parsing before any arithmetic.
     */
    private String discipleCount;
    private String successCount;
    private String studyCount;
    private String faileCount;
    /**
     * Int counts default to 0 when never set, so a missing value and a real zero look the same to
     * callers.
     */
    private int applyCount;
    private int leaveCount;
    private int disconnectCount;
    private int advanceLeaveCount;
    private String advanceLeaveHeadUrl;
    private String disconnectHeadUrl;
    private String leaveHeadUrl;
    private String applyHeadUrl;
    /**
     * Declared as ArrayList because createTypedArrayList returns an ArrayList that is assigned
     * straight into this field.
     */
    private ArrayList<PrenSuspend> mentorLeaveUserList;
    private String masterUserId;
    private String status;
    private String masterEmpNum;
    private String compareScore;
    /**
     * Returns an empty string when masterUserName is null or empty, since TextUtils.isEmpty treats
     * both alike, so callers can display the result without a null check. Example: null gives "",
     * "" gives "".
     */
    public String getMasterUserName() {
        if (TextUtils.isEmpty(masterUserName)) {
            return "";
        }
        return masterUserName;
    }

    public void setMasterUserName(String masterUserName) {
        this.masterUserName = masterUserName;
    }

    public String getMasterDept() {
        return masterDept;
    }

    public void setMasterDept(String masterDept) {
        this.masterDept = masterDept;
    }

    public String getMasterPostsName() {
        return masterPostsName;
    }

    public void setMasterPostsName(String masterPostsName) {
        this.masterPostsName = masterPostsName;
    }

    public String getMasterHead() {
        return masterHead;
    }

    public void setMasterHead(String masterHead) {
        this.masterHead = masterHead;
    }

    /**
     * Only null is replaced with a fixed placeholder text; an empty string passes through, unlike
     * getMasterUserName, which also maps empty input.
     */
    public String getMasterSign() {
        return masterSign == null ? "暂无简介" : masterSign;
    }

    public void setMasterSign(String masterSign) {
        this.masterSign = masterSign;
    }

    public String getDiscipleCount() {
        return discipleCount;
    }

    public void setDiscipleCount(String discipleCount) {
        this.discipleCount = discipleCount;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    public String getFaileCount() {
        return faileCount;
    }

    public void setFaileCount(String faileCount) {
        this.faileCount = faileCount;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(int leaveCount) {
        this.leaveCount = leaveCount;
    }

    public int getDisconnectCount() {
        return disconnectCount;
    }

    public void setDisconnectCount(int disconnectCount) {
        this.disconnectCount = disconnectCount;
    }

    public int getAdvanceLeaveCount() {
        return advanceLeaveCount;
    }

    public void setAdvanceLeaveCount(int advanceLeaveCount) {
        this.advanceLeaveCount = advanceLeaveCount;
    }

    public String getAdvanceLeaveHeadUrl() {
        return advanceLeaveHeadUrl;
    }

    public void setAdvanceLeaveHeadUrl(String advanceLeaveHeadUrl) {
        this.advanceLeaveHeadUrl = advanceLeaveHeadUrl;
    }

    public String getDisconnectHeadUrl() {
        return disconnectHeadUrl;
    }

    public void setDisconnectHeadUrl(String disconnectHeadUrl) {
        this.disconnectHeadUrl = disconnectHeadUrl;
    }

    public String getLeaveHeadUrl() {
        return leaveHeadUrl;
    }

    public void setLeaveHeadUrl(String leaveHeadUrl) {
        this.leaveHeadUrl = leaveHeadUrl;
    }

    public String getApplyHeadUrl() {
        return applyHeadUrl;
    }

    public void setApplyHeadUrl(String applyHeadUrl) {
        this.applyHeadUrl = applyHeadUrl;
    }

    public ArrayList<PrenSuspend> getMentorLeaveUserList() {
        return mentorLeaveUserList;
    }

    public void setMentorLeaveUserList(ArrayList<PrenSuspend> mentorLeaveUserList) {
        this.mentorLeaveUserList = mentorLeaveUserList;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMasterEmpNum() {
        return masterEmpNum;
    }

    public void setMasterEmpNum(String masterEmpNum) {
        this.masterEmpNum = masterEmpNum;
    }

    public String getCompareScore() {
        return compareScore;
    }

    public void setCompareScore(String compareScore) {
        this.compareScore = compareScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getters, so a null name or sign travels as null and the
        // fallbacks apply again only when read on the other side; ints sit between strings, and
        // the constructor must read the same pattern.
        dest.writeString(this.masterUserName);
        dest.writeString(this.masterDept);
        dest.writeString(this.masterPostsName);
        dest.writeString(this.masterHead);
        dest.writeString(this.masterSign);
        dest.writeString(this.discipleCount);
        dest.writeString(this.successCount);
        dest.writeString(this.studyCount);
        dest.writeString(this.faileCount);
        dest.writeInt(this.applyCount);
        dest.writeInt(this.leaveCount);
        dest.writeInt(this.disconnectCount);
        dest.writeInt(this.advanceLeaveCount);
        dest.writeString(this.advanceLeaveHeadUrl);
        dest.writeString(this.disconnectHeadUrl);
        dest.writeString(this.leaveHeadUrl);
        dest.writeString(this.applyHeadUrl);
        // writeTypedList stores the size first, or -1 for a null list, then each PrenSuspend
        // through its own writeToParcel.
        dest.writeTypedList(this.mentorLeaveUserList);
        dest.writeString(this.masterUserId);
        dest.writeString(this.status);
        dest.writeString(this.masterEmpNum);
        dest.writeString(this.compareScore);
    }

    public MasterInfo() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; a mismatch shifts every later value, so
     * an int read where a string was written corrupts all following fields.
     */
    protected MasterInfo(Parcel in) {
        this.masterUserName = in.readString();
        this.masterDept = in.readString();
        this.masterPostsName = in.readString();
        this.masterHead = in.readString();
        this.masterSign = in.readString();
        this.discipleCount = in.readString();
        this.successCount = in.readString();
        this.studyCount = in.readString();
        this.faileCount = in.readString();
        this.applyCount = in.readInt();
        this.leaveCount = in.readInt();
        this.disconnectCount = in.readInt();
        this.advanceLeaveCount = in.readInt();
        this.advanceLeaveHeadUrl = in.readString();
        this.disconnectHeadUrl = in.readString();
        this.leaveHeadUrl = in.readString();
        this.applyHeadUrl = in.readString();
        // Rebuilds the list with PrenSuspend.CREATOR; a list written as null comes back as null,
        // not empty.
        this.mentorLeaveUserList = in.createTypedArrayList(PrenSuspend.CREATOR);
        this.masterUserId = in.readString();
        this.status = in.readString();
        this.masterEmpNum = in.readString();
        this.compareScore = in.readString();
    }

    /**
     * Platform hook used to unmarshal MasterInfo objects and to size typed arrays of them.
     */
    public static final Creator<MasterInfo> CREATOR = new Creator<MasterInfo>() {
        @Override
        public MasterInfo createFromParcel(Parcel source) {
            return new MasterInfo(source);
        }

        @Override
        public MasterInfo[] newArray(int size) {
            return new MasterInfo[size];
        }
    };
}
