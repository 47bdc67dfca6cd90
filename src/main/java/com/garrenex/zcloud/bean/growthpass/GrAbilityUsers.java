/*
 * Describes one person's ability record: identifiers, names, department, scores, check and
 * completion times, status, contact details and two UI flags. Every field is a string except the
 * two flags. The class implements Parcelable so a record can be handed between Android components.
 * writeToParcel and the Parcel constructor form a single wire format, and CREATOR uses it to
 * rebuild instances. Getters and setters only store and return values and do no conversion.
 */
package com.garrenex.zcloud.bean.growthpass;

import android.os.Parcel;
import android.os.Parcelable;

public class GrAbilityUsers implements Parcelable {
    /**
     * This field is declared first but is written and read as the twenty-third string, right after
     * userName. The wire order, not the declaration order, is what writeToParcel and the
     * constructor must share.
     */
    private String isDs;
    private String recordId;
    private String abilityId;
    private String abilityStauts;
    /**
     * abilityUserId/abilityUserName and userId/userName are separate pairs. Nothing here copies
     * one into the other, so each must be set on its own.
     */
    private String abilityUserId;
    private String abilityUserName;
    private String abilityTitle;
    private String empNum;
    private String deptName;
    private String allDeptName;
    private String headUrl;
    /**
     * Scores are strings, so a composite score of "85" against a full score of "100" must be
     * parsed before any percentage can be computed.
     */
    private String compositeScore;
    private String compositeGrade;
    private String compositeFullScore;
    private String gradeUrl;
    /**
     * Times are kept as text as received; no parsing or formatting happens here.
     */
    private String checkTime;
    private String completeTime;
    /**
     * This is a String rather than a boolean, and its value is passed through unchanged.
     */
    private String isCheck;
    private String courseTitle;
    private String status;
    private String postName;
    private String userId;
    private String userName;
    /**
     * This is the last of the 24 strings written and read, right after isDs.
     */
    private String mobile;
    /**
     * These UI flags default to false. They are parcelled as bytes after all 24 strings, so they
     * survive handing the record to another component.
     */
    private boolean isSelected;
    private boolean isCheckRight;

    /**
     * This is kept alongside deptName; neither value is derived from the other.
     */
    public String getAllDeptName() {
        return allDeptName;
    }

    public void setAllDeptName(String allDeptName) {
        this.allDeptName = allDeptName;
    }

    public String getRecordId() {
        return recordId;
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

    public String getAbilityTitle() {
        return abilityTitle;
    }

    public void setAbilityTitle(String abilityTitle) {
        this.abilityTitle = abilityTitle;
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

    /**
     * Setters replace the value with no side effects. A copy rebuilt from a Parcel carries its own
     * flag, so changing it on one instance does not affect the other.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCheckRight() {
        return isCheckRight;
    }

    public void setCheckRight(boolean checkRight) {
        isCheckRight = checkRight;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The String fields and then the two flag bytes must appear in the same order as in
        // GrAbilityUsers(Parcel); the order differs from declaration order, so both methods must
        // be changed together.
        dest.writeString(this.recordId);
        dest.writeString(this.abilityId);
        dest.writeString(this.abilityStauts);
        dest.writeString(this.abilityUserId);
        dest.writeString(this.abilityUserName);
        dest.writeString(this.abilityTitle);
        dest.writeString(this.empNum);
        dest.writeString(this.deptName);
        dest.writeString(this.allDeptName);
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
        dest.writeString(this.mobile);
        // Each boolean becomes one byte, 1 for true and 0 for false, written after the 24 strings.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCheckRight ? (byte) 1 : (byte) 0);
    }

    /**
     * The no-argument constructor leaves every string null and both flags false.
     */
    public GrAbilityUsers() {
    }

    /**
     * This constructor is protected and reached through CREATOR. It reads exactly 24 strings and 2
     * bytes, so a field added to writeToParcel but not here would shift every later value into the
     * wrong field.
     */
    protected GrAbilityUsers(Parcel in) {
        this.recordId = in.readString();
        this.abilityId = in.readString();
        this.abilityStauts = in.readString();
        this.abilityUserId = in.readString();
        this.abilityUserName = in.readString();
        this.abilityTitle = in.readString();
        this.empNum = in.readString();
        this.deptName = in.readString();
        this.allDeptName = in.readString();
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
        this.mobile = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true round-trips, and false comes
        // back from the 0.
        this.isSelected = in.readByte() != 0;
        this.isCheckRight = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GrAbilityUsers> CREATOR = new Parcelable.Creator<GrAbilityUsers>() {
        // Android calls createFromParcel to rebuild a record, and newArray to size typed arrays
        // when a list of records is unparcelled.
        @Override
        public GrAbilityUsers createFromParcel(Parcel source) {
            return new GrAbilityUsers(source);
        }

        @Override
        public GrAbilityUsers[] newArray(int size) {
            return new GrAbilityUsers[size];
        }
    };
}
