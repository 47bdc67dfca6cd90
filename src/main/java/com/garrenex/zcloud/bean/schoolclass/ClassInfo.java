/*
 * Describes one class in the user's class list, and it can travel between Android components as a
 * Parcelable. Values come in through setters or from a Parcel. writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor and readFromParcel read them back in that same
 * order. CREATOR is the hook the platform uses to rebuild instances, and it goes through the
 * protected Parcel constructor. The three methods must agree on the Parcel order, not on the
 * declaration order.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的课程班 - 列表
 */
public class ClassInfo implements Parcelable{
    private String userId;//用户id
    private String classId;//班级id
    private String className;//班级名称
    private String classCover;//封面
    private String classUserId;//班级负责人id
    private String classUserName;//班级负责人名称
    private String classUserHead;//班级负责人头像
    private String classNote;//班级简介
    private String classType;//班级类型 1视频直播课 2预制类视频课程
    /**
     * This is kept as a String even though it is a count, so it is parceled with writeString. The
     * three task counts below are ints parceled with writeInt.
     */
    private String studyCount;//学习人数
    /**
     * This is a primitive int, so it reads as 0 when the source never set it, unlike the String
     * fields, which stay null.
     */
    private int taskCount;//课程任务数量
    private int taskTotalCount;//课程任务总数量
    private int completeTaskCount;//完成任务数量
    private String createTime;//创建时间
    private String sponsorName;//班级主办方名称
    private String classStatus;//课程班状态 1学习中 2已结业 3待上课
    private String classMedal;//班级类型 1 一星班级 2 二星班级 3 三星班级 4 四星班级 5 五星班级
    private String classUserMedal;//班主任勋章名称
    private String status;//4已申请1在学2 拒学
    private String classRole;//用户角色：1班长 2班导 3助教 4学员
    private String userMedalCount;//勋章数量
    private String noGetUrl;//未获得的勋章图标

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassCover() {
        return classCover;
    }

    public void setClassCover(String classCover) {
        this.classCover = classCover;
    }

    public String getClassUserId() {
        return classUserId;
    }

    public void setClassUserId(String classUserId) {
        this.classUserId = classUserId;
    }

    public String getClassUserName() {
        return classUserName;
    }

    public void setClassUserName(String classUserName) {
        this.classUserName = classUserName;
    }

    public String getClassUserHead() {
        return classUserHead;
    }

    public void setClassUserHead(String classUserHead) {
        this.classUserHead = classUserHead;
    }

    public String getClassNote() {
        return classNote;
    }

    public void setClassNote(String classNote) {
        this.classNote = classNote;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getTaskTotalCount() {
        return taskTotalCount;
    }

    public void setTaskTotalCount(int taskTotalCount) {
        this.taskTotalCount = taskTotalCount;
    }

    public int getCompleteTaskCount() {
        return completeTaskCount;
    }

    public void setCompleteTaskCount(int completeTaskCount) {
        this.completeTaskCount = completeTaskCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(String classStatus) {
        this.classStatus = classStatus;
    }

    public String getClassMedal() {
        return classMedal;
    }

    public void setClassMedal(String classMedal) {
        this.classMedal = classMedal;
    }

    public String getClassUserMedal() {
        return classUserMedal;
    }

    public void setClassUserMedal(String classUserMedal) {
        this.classUserMedal = classUserMedal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClassRole() {
        return classRole;
    }

    public void setClassRole(String classRole) {
        this.classRole = classRole;
    }

    public String getUserMedalCount() {
        return userMedalCount;
    }

    public void setUserMedalCount(String userMedalCount) {
        this.userMedalCount = userMedalCount;
    }

    public String getNoGetUrl() {
        return noGetUrl;
    }

    public void setNoGetUrl(String noGetUrl) {
        this.noGetUrl = noGetUrl;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor; only Strings and ints are written.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here: classId goes first and userId fifth, unlike the declaration order.
        // The Parcel constructor and readFromParcel read in this exact sequence. A field added,
        // removed or moved here must change the same way in both, or every later value shifts into
        // the wrong field.
        dest.writeString(this.classId);
        dest.writeString(this.className);
        dest.writeString(this.classCover);
        dest.writeString(this.classUserId);
        dest.writeString(this.userId);
        dest.writeString(this.classUserName);
        dest.writeString(this.classUserHead);
        dest.writeString(this.classNote);
        dest.writeString(this.classType);
        dest.writeString(this.studyCount);
        // The three ints sit between the String studyCount and createTime. Reading one with
        // readString, or skipping one, would misalign everything after it.
        dest.writeInt(this.taskCount);//课程任务数量
        dest.writeInt(this.taskTotalCount);//课程任务总数量
        dest.writeInt(this.completeTaskCount);//完成任务数量
        dest.writeString(this.createTime);
        dest.writeString(this.sponsorName);
        dest.writeString(this.classStatus);
        dest.writeString(this.classMedal);
        dest.writeString(this.classUserMedal);
        dest.writeString(this.status);
        dest.writeString(this.classRole);
        dest.writeString(this.userMedalCount);
        dest.writeString(this.noGetUrl);


    }

    /**
     * Refills this existing instance from a Parcel laid out by writeToParcel, overwriting every
     * field. It reads the same 22 values, in the same order, as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.classId = source.readString();
        this.className = source.readString();
        this.classCover = source.readString();
        this.classUserId = source.readString();
        this.userId = source.readString();
        this.classUserName = source.readString();
        this.classUserHead = source.readString();
        this.classNote = source.readString();
        this.classType = source.readString();
        this.studyCount = source.readString();
        this.taskCount = source.readInt();//课程任务数量
        this.taskTotalCount = source.readInt();//课程任务总数量
        this.completeTaskCount = source.readInt();//完成任务数量
        this.createTime = source.readString();
        this.sponsorName = source.readString();
        this.classStatus = source.readString();
        this.classMedal = source.readString();
        this.classUserMedal = source.readString();
        this.status = source.readString();
        this.classRole = source.readString();
        this.userMedalCount = source.readString();
        this.noGetUrl = source.readString();
    }

    /**
     * Used to build an instance field by field through the setters; every String field starts null
     * and every int starts at 0.
     */
    public ClassInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, following the read order
     * described there. Because it is protected, code outside the package and outside subclasses
     * reaches it only through CREATOR.
     */
    protected ClassInfo(Parcel in) {
        this.classId = in.readString();
        this.className = in.readString();
        this.classCover = in.readString();
        this.classUserId = in.readString();
        this.userId = in.readString();
        this.classUserName = in.readString();
        this.classUserHead = in.readString();
        this.classNote = in.readString();
        this.classType = in.readString();
        this.studyCount = in.readString();
        this.taskCount = in.readInt();//课程任务数量
        this.taskTotalCount = in.readInt();//课程任务总数量
        this.completeTaskCount = in.readInt();//完成任务数量
        this.createTime = in.readString();
        this.sponsorName = in.readString();
        this.classStatus = in.readString();
        this.classMedal = in.readString();
        this.classUserMedal = in.readString();
        this.status = in.readString();
        this.classRole = in.readString();
        this.userMedalCount = in.readString();
        this.noGetUrl = in.readString();
    }

    /**
     * The platform looks up this factory by this exact name to unparcel ClassInfo, so it must stay
     * public, static and final.
     */
    public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel source) {
            return new ClassInfo(source);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills when it
            // reads arrays of ClassInfo.
            return new ClassInfo[size];
        }
    };
}
