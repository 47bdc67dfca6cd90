/*
 * Describes one person in an ability-assessment list and lets that entry pass between Android
 * components as a Parcelable. It holds ids, names, title, employee number, department, avatar,
 * composite score, grade and full score, check and completion times, status fields, post, user id,
 * a phone number and two boolean flags. writeToParcel and the Parcel constructor walk their fields
 * in the same order, and CREATOR rebuilds an instance through that constructor. Most values,
 * including flags such as isCheck and isDs, are held as text rather than booleans.
 */
package com.garrenex.zcloud.bean.ability;

import android.os.Parcel;
import android.os.Parcelable;

public class AbilityUsers implements Parcelable {
    private String recordId;
    private String allDeptName;
    /**
     * isCheckRight is a primitive boolean, false until setCheckRight is called.
     */
    private boolean isCheckRight;
    private String abilityId;         //表id
    private String abilityStauts;     //评定状态
    private String abilityUserId;     //用户评定数据id
    private String abilityUserName;
    private String title;
    private String empNum;
    private String deptName;
    private String headUrl;
    private String compositeScore;
    private String compositeGrade;
    private String compositeFullScore;
    private String gradeUrl;
    private String checkTime;
    private String completeTime;
    /**
     * isCheck is stored as a string, so its value is whatever text was set, or null.
     */
    private String isCheck;      //是否覆核
    private String courseTitle;
    private String status;      //进度
    private String postName;
    private String userId;   //用户id
    private String userName;
    private String isDs;
    /**
     * isSelected is a primitive boolean that defaults to false, and it is parceled as a single
     * byte.
     */
    private boolean isSelected;
    private String mobile; //手机号码

    public String getRecordId() {
        return recordId;
    }

    public String getAllDeptName() {
        return allDeptName;
    }

    public void setAllDeptName(String allDeptName) {
        this.allDeptName = allDeptName;
    }

    public boolean isCheckRight() {
        return isCheckRight;
    }

    public void setCheckRight(boolean checkRight) {
        isCheckRight = checkRight;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getAbilityStauts() {
        return abilityStauts;
    }

    public void setAbilityStauts(String abilityStauts) {
        this.abilityStauts = abilityStauts;
    }

    public String getAbilityUserId() {
        return abilityUserId;
    }

    public void setAbilityUserId(String abilityUserId) {
        this.abilityUserId = abilityUserId;
    }

    public String getAbilityUserName() {
        return abilityUserName;
    }

    public void setAbilityUserName(String abilityUserName) {
        this.abilityUserName = abilityUserName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCompositeScore() {
        return compositeScore;
    }

    public void setCompositeScore(String compositeScore) {
        this.compositeScore = compositeScore;
    }

    public String getCompositeGrade() {
        return compositeGrade;
    }

    public void setCompositeGrade(String compositeGrade) {
        this.compositeGrade = compositeGrade;
    }

    public String getCompositeFullScore() {
        return compositeFullScore;
    }

    public void setCompositeFullScore(String compositeFullScore) {
        this.compositeFullScore = compositeFullScore;
    }

    public String getGradeUrl() {
        return gradeUrl;
    }

    public void setGradeUrl(String gradeUrl) {
        this.gradeUrl = gradeUrl;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor reads back. A field added
        // here must be read at the same position there, or every later value shifts into the wrong
        // field.
        dest.writeString(this.recordId);
        dest.writeString(this.abilityId);
        dest.writeString(this.abilityStauts);
        dest.writeString(this.abilityUserId);
        dest.writeString(this.abilityUserName);
        dest.writeString(this.title);
        dest.writeString(this.empNum);
        dest.writeString(this.deptName);
        dest.writeString(this.headUrl);
        dest.writeString(this.compositeScore);
        dest.writeString(this.compositeGrade);
        dest.writeString(this.compositeFullScore);
        dest.writeString(this.gradeUrl);
        dest.writeString(this.checkTime);
        dest.writeString(this.completeTime);
        dest.writeString(this.isCheck);
        dest.writeString(this.courseTitle);
        dest.writeString(this.status);
        dest.writeString(this.postName);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.isDs);
        // isSelected goes out as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // mobile is written last, after the isSelected byte, so the constructor must read it last
        // as well.
        dest.writeString(mobile);
    }

    /**
     * The no-argument constructor leaves every String null and both booleans false, so instances
     * are built up through setters.
     */
    public AbilityUsers() {
    }

    /**
     * The reads mirror writeToParcel exactly: 22 strings from recordId through isDs, then the
     * isSelected byte, then mobile. Reading mobile before the byte would put the wrong data in
     * both fields.
     */
    protected AbilityUsers(Parcel in) {
        this.recordId = in.readString();
        this.abilityId = in.readString();
        this.abilityStauts = in.readString();
        this.abilityUserId = in.readString();
        this.abilityUserName = in.readString();
        this.title = in.readString();
        this.empNum = in.readString();
        this.deptName = in.readString();
        this.headUrl = in.readString();
        this.compositeScore = in.readString();
        this.compositeGrade = in.readString();
        this.compositeFullScore = in.readString();
        this.gradeUrl = in.readString();
        this.checkTime = in.readString();
        this.completeTime = in.readString();
        this.isCheck = in.readString();
        this.courseTitle = in.readString();
        this.status = in.readString();
        this.postName = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.isDs = in.readString();
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true;
        // 0 gives false.
        this.isSelected = in.readByte() != 0;
        mobile = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling, so it must keep
     * that name and type. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AbilityUsers> CREATOR = new Parcelable.Creator<AbilityUsers>() {
        @Override
        public AbilityUsers createFromParcel(Parcel source) {
            return new AbilityUsers(source);
        }

        @Override
        public AbilityUsers[] newArray(int size) {
            return new AbilityUsers[size];
        }
    };
}
