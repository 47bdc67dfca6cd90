/*
 * Carries one record of text fields (names, head image URLs, department, post, ids, status and
 * several times) plus a boolean selection flag, and lets it travel between Android components as a
 * Parcel. Callers fill it through the setters. writeToParcel writes the fields in one fixed order,
 * and CREATOR rebuilds the object through the Parcel constructor, which reads them back in that
 * same order. Sender and receiver share nothing but these two sequences, so they must always be
 * changed together. Every field except isSelect is a String, so numeric-looking values such as age
 * or the times stay text and any parsing is left to callers.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Prentice implements Parcelable {
    //disUserId	导师工号
    //disUserName	导师名称
    //disEmpNum	导师工号
    //disAllDeptName	导师部门名称
    //disPostsName	导师岗位名称
    //status	关系状态
    //createTime	创建时间
    //discipleId	徒弟系统用户id
    //reason	结束原因
    //gender:0,保密 1,男 2,女	性别
    //age	年龄
    //learnTime	学习时间
    //passTime	师徒开始时间
    //endTime	师徒结束时间
    //masterId	师傅id
    //relationId 导师徒弟关系id
    //isSelect 是否选中

    private String disUserId;
    private String disUserName;
    private String disHeadUrl;
    private String disEmpNum;
    private String disAllDeptName;
    private String disPostsName;
    private String status;
    private String createTime;
    private String discipleId;
    private String reason;
    private String gender;
    private String age;
    private String learnTime;
    private String passTime;
    private String endTime;
    private String masterId;
    private String recordId;
    private String recordTime;
    private String relationId;
    /**
     * Kept in memory through setSelect and isSelect and parcelled as a single byte, so a selection
     * set on one side is still there after the object is passed on as a Parcel.
     */
    private boolean isSelect;
    private String discipleUserName;
    private String headUrl;
    private String discipleDept;

    public String getDisUserId() {
        return disUserId;
    }

    public void setDisUserId(String disUserId) {
        this.disUserId = disUserId;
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

    public String getDisEmpNum() {
        return disEmpNum;
    }

    public void setDisEmpNum(String disEmpNum) {
        this.disEmpNum = disEmpNum;
    }

    public String getDisAllDeptName() {
        return disAllDeptName;
    }

    public void setDisAllDeptName(String disAllDeptName) {
        this.disAllDeptName = disAllDeptName;
    }

    public String getDisPostsName() {
        return disPostsName;
    }

    public void setDisPostsName(String disPostsName) {
        this.disPostsName = disPostsName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiscipleId() {
        return discipleId;
    }

    public void setDiscipleId(String discipleId) {
        this.discipleId = discipleId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(String learnTime) {
        this.learnTime = learnTime;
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

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * Returns false until setSelect(true) is called, because a new boolean field defaults to
     * false.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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

    /**
     * The discipleUserId field is declared below its accessors; where a field sits in the source
     * has no effect on parcelling, which follows writeToParcel alone.
     */
    public String getDiscipleUserId() {
        return discipleUserId;
    }

    public void setDiscipleUserId(String discipleUserId) {
        this.discipleUserId = discipleUserId;
    }

    /**
     * Declared apart from the other fields but parcelled last, after discipleDept, both in
     * writeToParcel and in the Parcel constructor.
     */
    private String discipleUserId;


    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it again, so fields that were never set
        // arrive as null on the receiving side.
        dest.writeString(this.disUserId);
        dest.writeString(this.disUserName);
        dest.writeString(this.disHeadUrl);
        dest.writeString(this.disEmpNum);
        dest.writeString(this.disAllDeptName);
        dest.writeString(this.disPostsName);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.discipleId);
        dest.writeString(this.reason);
        dest.writeString(this.gender);
        dest.writeString(this.age);
        dest.writeString(this.learnTime);
        dest.writeString(this.passTime);
        dest.writeString(this.endTime);
        dest.writeString(this.masterId);
        dest.writeString(this.recordId);
        dest.writeString(this.recordTime);
        dest.writeString(this.relationId);
        // The boolean goes out as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.discipleUserName);
        dest.writeString(this.headUrl);
        dest.writeString(this.discipleDept);
        // This is the last value written. A new field appended after it must also be read last in
        // the Parcel constructor, or the reads no longer line up with the writes.
        dest.writeString(this.discipleUserId);
    }

    /**
     * No-argument constructor for building the object through setters; all String fields start as
     * null and isSelect as false.
     */
    public Prentice() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must match its write
     * in both position and type: the twentieth value, for example, is the isSelect byte and must
     * be read with readByte, not readString.
     */
    protected Prentice(Parcel in) {
        this.disUserId = in.readString();
        this.disUserName = in.readString();
        this.disHeadUrl = in.readString();
        this.disEmpNum = in.readString();
        this.disAllDeptName = in.readString();
        this.disPostsName = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        this.discipleId = in.readString();
        this.reason = in.readString();
        this.gender = in.readString();
        this.age = in.readString();
        this.learnTime = in.readString();
        this.passTime = in.readString();
        this.endTime = in.readString();
        this.masterId = in.readString();
        this.recordId = in.readString();
        this.recordTime = in.readString();
        this.relationId = in.readString();
        this.isSelect = in.readByte() != 0;
        this.discipleUserName = in.readString();
        this.headUrl = in.readString();
        this.discipleDept = in.readString();
        this.discipleUserId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to recreate Prentice objects from a Parcel;
     * createFromParcel passes the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<Prentice> CREATOR = new Parcelable.Creator<Prentice>() {
        @Override
        public Prentice createFromParcel(Parcel source) {
            return new Prentice(source);
        }

        @Override
        public Prentice[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // unparcels an array of Prentice.
            return new Prentice[size];
        }
    };
}
