/*
 * Holds one record of ten String fields, each with a plain getter and setter. It implements
 * Android's Parcelable so the record can travel in an Intent or Bundle. writeToParcel writes the
 * ten Strings in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Since every field is a String, the two sides differ only in the
 * order of calls, and that order must match exactly.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrenSuspend implements Parcelable{
    /**
     * All fields start as null and stay null until a setter runs or a Parcel is read.
     */
    private String masterId;
    private String relationId;
    private String disUserName;
    private String disHeadUrl;
    private String empNum;
    private String disPostsName;
    private String allDeptName;
    private String leaveTime;
    private String passTime;
    private String endTime;

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getDisUserName() {
        return disUserName;
    }

    public void setDisUserName(String disUserName) {
        this.disUserName = disUserName;
    }

    public String getDisHeadUrl() {
        return disHeadUrl;
    }

    public void setDisHeadUrl(String disHeadUrl) {
        this.disHeadUrl = disHeadUrl;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getDisPostsName() {
        return disPostsName;
    }

    public void setDisPostsName(String disPostsName) {
        this.disPostsName = disPostsName;
    }

    public String getAllDeptName() {
        return allDeptName;
    }

    public void setAllDeptName(String allDeptName) {
        this.allDeptName = allDeptName;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all ten fields by position. Reordering a line here without changing the matching
        // read in the constructor would move values between fields, for example leaveTime and
        // passTime trading places.
        dest.writeString(this.masterId);
        dest.writeString(this.relationId);
        dest.writeString(this.disUserName);
        dest.writeString(this.disHeadUrl);
        dest.writeString(this.empNum);
        dest.writeString(this.disPostsName);
        dest.writeString(this.allDeptName);
        dest.writeString(this.leaveTime);
        dest.writeString(this.passTime);
        dest.writeString(this.endTime);

    }

    /**
     * Leaves all ten fields null, so the caller fills them through the setters.
     */
    public PrenSuspend() {
    }

    /**
     * Reads the ten Strings in the same order writeToParcel wrote them, and it is reached from
     * outside the package only through CREATOR.
     */
    protected PrenSuspend(Parcel in) {
        this.masterId = in.readString();
        this.relationId = in.readString();
        this.disUserName = in.readString();
        this.disHeadUrl = in.readString();
        this.empNum = in.readString();
        this.disPostsName = in.readString();
        this.allDeptName = in.readString();
        this.leaveTime = in.readString();
        this.passTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Plain Creator resolves to Parcelable.Creator because a class inherits the member types of an
     * interface it implements. The field must keep the exact name CREATOR, public and static, for
     * the Parcel code to find it.
     */
    public static final Creator<PrenSuspend> CREATOR = new Creator<PrenSuspend>() {
        @Override
        public PrenSuspend createFromParcel(Parcel source) {
            return new PrenSuspend(source);
        }

        @Override
        public PrenSuspend[] newArray(int size) {
            return new PrenSuspend[size];
        }
    };
}
