/*
 * Carries a fuller record of one relation between two people, described by dis* and mas* fields,
 * along with many state and read flags, and moves it between Android components as a Parcel.
 * Almost every value, including flags such as isRead and counts such as totalDays, is kept as a
 * String, so callers compare or parse text rather than work with numbers or booleans.
 * writeToParcel writes the strings in one fixed order and the stageTaskIds list last. The Parcel
 * constructor reads them back in exactly that order, and CREATOR is what Android calls to run that
 * constructor.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PrenticeInfo implements Parcelable {
    //disPostsName导师岗位名称
    //passTime	结束时间
    //disUserName	导师名称
    //masStatus	师傅状态
    //masPostsName	师傅岗位名称
    //disStatus 导师状态
    //endTime师徒结束时间
    //status 师徒结束状态
    //discipleId 徒弟系统用户编号
    //id	id
    //masterId 师傅系统用户id
    //createTime	创建时间
    //disHeadUrl	导师头像
    //isRead	查看此信息后变为已读  0是未读  1是已读
    //status5Read 结束面谈后，徒弟查看后，变为已读；
    //apply	 0代表 有正式的申请，在编辑状态  1.有ab计划的申请，在编辑状态
    //isMasterID	是否该老师（在老师页面）	0//不是  1//是
    //masterRead  结束面谈后，师傅查看后，变为已读；
    //discipleRead 离开批准后，徒弟查看后，变为已读；
    //advanceLeaveApply	 0有提前离开的申请
    //postChangeRead 岗位异动批准后，徒弟查看后, 变为已读；
    //advanceLeaveDisRead	0 正式的提前离开
    // recordId	表 dis_study_day_record 的 id
    //totalDays	总学习天数
    //leaveRead	师傅在岗离开完结以后，徒弟查看后将变为1

    private String disStatus;
    private String disHeadUrl;
    private String disUserName;
    private String disPostsName;
    private String masUserName;
    private String masHeadUrl;
    private String masPostsName;
    private String masStatus;
    /**
     * Stored as text next to masStatus and disStatus; these are three separate fields, and none of
     * them is derived from another here.
     */
    private String status;
    private String createTime;
    private String passTime;
    private String endTime;
    /**
     * Compared as text: a null value matches none of the values listed above, so code that tests
     * this flag against a constant has to decide how to treat an unset flag.
     */
    private String isRead;
    private String id;
    private String masterId;
    private String discipleId;
    private String status5Read;
    private String status3Read;
    private String isMasterID;
    private String isClick;
    private String apply;
    private String masterRead;
    private String recordId;
    /**
     * The day count is kept as a String, so it must be parsed before any arithmetic and may be
     * null if it was never set.
     */
    private String totalDays;
    private String leaveRead;
    private String postChangeRead;
    private String discipleRead;
    /**
     * Stored as text. Nothing in this class links it to advanceLeaveId or advanceLeaveDisRead, so
     * whoever sets these fields is responsible for keeping them consistent.
     */
    private String advanceLeaveApply;
    private String advanceLeaveId;
    private String advanceLeaveDisRead;
    private String relationId;
    private String masterHead;

//    categoryName 项目名称
//    abilityId 能力id
//    stageTaskIds 任务计划ids


    private String categoryName;
    private String abilityId;
    /**
     * The only field that is not a String; it is written with writeStringList and rebuilt with
     * createStringArrayList into a new ArrayList, so the receiver does not share the sender's
     * list.
     */
    private ArrayList<String> stageTaskIds;

    public String getDisStatus() {
        return disStatus;
    }

    public void setDisStatus(String disStatus) {
        this.disStatus = disStatus;
    }

    public String getDisHeadUrl() {
        return disHeadUrl;
    }

    public void setDisHeadUrl(String disHeadUrl) {
        this.disHeadUrl = disHeadUrl;
    }

    public String getDisUserName() {
        return disUserName;
    }

    public void setDisUserName(String disUserName) {
        this.disUserName = disUserName;
    }

    public String getDisPostsName() {
        return disPostsName;
    }

    public void setDisPostsName(String disPostsName) {
        this.disPostsName = disPostsName;
    }

    public String getMasUserName() {
        return masUserName;
    }

    public void setMasUserName(String masUserName) {
        this.masUserName = masUserName;
    }

    public String getMasHeadUrl() {
        return masHeadUrl;
    }

    public void setMasHeadUrl(String masHeadUrl) {
        this.masHeadUrl = masHeadUrl;
    }

    public String getMasPostsName() {
        return masPostsName;
    }

    public void setMasPostsName(String masPostsName) {
        this.masPostsName = masPostsName;
    }

    public String getMasStatus() {
        return masStatus;
    }

    public void setMasStatus(String masStatus) {
        this.masStatus = masStatus;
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

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getDiscipleId() {
        return discipleId;
    }

    public void setDiscipleId(String discipleId) {
        this.discipleId = discipleId;
    }

    public String getStatus5Read() {
        return status5Read;
    }

    public void setStatus5Read(String status5Read) {
        this.status5Read = status5Read;
    }

    public String getStatus3Read() {
        return status3Read;
    }

    public void setStatus3Read(String status3Read) {
        this.status3Read = status3Read;
    }

    public String getIsMasterID() {
        return isMasterID;
    }

    public void setIsMasterID(String isMasterID) {
        this.isMasterID = isMasterID;
    }

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getMasterRead() {
        return masterRead;
    }

    public void setMasterRead(String masterRead) {
        this.masterRead = masterRead;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getLeaveRead() {
        return leaveRead;
    }

    public void setLeaveRead(String leaveRead) {
        this.leaveRead = leaveRead;
    }

    public String getPostChangeRead() {
        return postChangeRead;
    }

    public void setPostChangeRead(String postChangeRead) {
        this.postChangeRead = postChangeRead;
    }

    public String getDiscipleRead() {
        return discipleRead;
    }

    public void setDiscipleRead(String discipleRead) {
        this.discipleRead = discipleRead;
    }

    public String getAdvanceLeaveApply() {
        return advanceLeaveApply;
    }

    public void setAdvanceLeaveApply(String advanceLeaveApply) {
        this.advanceLeaveApply = advanceLeaveApply;
    }

    public String getAdvanceLeaveId() {
        return advanceLeaveId;
    }

    public void setAdvanceLeaveId(String advanceLeaveId) {
        this.advanceLeaveId = advanceLeaveId;
    }

    public String getAdvanceLeaveDisRead() {
        return advanceLeaveDisRead;
    }

    public void setAdvanceLeaveDisRead(String advanceLeaveDisRead) {
        this.advanceLeaveDisRead = advanceLeaveDisRead;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getMasterHead() {
        return masterHead;
    }

    public void setMasterHead(String masterHead) {
        this.masterHead = masterHead;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it also change
     * this object.
     */
    public ArrayList<String> getStageTaskIds() {
        return stageTaskIds;
    }

    /**
     * Stores the given list by reference, so later changes made through the caller's reference
     * also show up here.
     */
    public void setStageTaskIds(ArrayList<String> stageTaskIds) {
        this.stageTaskIds = stageTaskIds;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format, and the Parcel constructor mirrors it line
        // for line. If the disPostsName write were dropped, the value of masUserName would land in
        // disPostsName and every later field would shift up by one.
        dest.writeString(this.disStatus);
        dest.writeString(this.disHeadUrl);
        dest.writeString(this.disUserName);
        dest.writeString(this.disPostsName);
        dest.writeString(this.masUserName);
        dest.writeString(this.masHeadUrl);
        dest.writeString(this.masPostsName);
        dest.writeString(this.masStatus);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.passTime);
        dest.writeString(this.endTime);
        dest.writeString(this.isRead);
        dest.writeString(this.id);
        dest.writeString(this.masterId);
        dest.writeString(this.discipleId);
        dest.writeString(this.status5Read);
        dest.writeString(this.status3Read);
        dest.writeString(this.isMasterID);
        dest.writeString(this.isClick);
        dest.writeString(this.apply);
        dest.writeString(this.masterRead);
        dest.writeString(this.recordId);
        dest.writeString(this.totalDays);
        dest.writeString(this.leaveRead);
        dest.writeString(this.postChangeRead);
        dest.writeString(this.discipleRead);
        dest.writeString(this.advanceLeaveApply);
        dest.writeString(this.advanceLeaveId);
        dest.writeString(this.advanceLeaveDisRead);
        dest.writeString(this.relationId);
        dest.writeString(this.masterHead);
        dest.writeString(this.categoryName);
        dest.writeString(this.abilityId);
        // Written after all the strings. writeStringList records a null list differently from an
        // empty one, and on the reading side createStringArrayList returns null for the first and
        // an empty list for the second.
        dest.writeStringList(this.stageTaskIds);
    }

    /**
     * No-argument constructor for building the object through setters; every field, the list
     * included, starts as null.
     */
    public PrenticeInfo() {
    }

    /**
     * Restores an instance from a Parcel produced by writeToParcel, reading each String with
     * readString in the same order as the writes and the task-id list last.
     */
    protected PrenticeInfo(Parcel in) {
        this.disStatus = in.readString();
        this.disHeadUrl = in.readString();
        this.disUserName = in.readString();
        this.disPostsName = in.readString();
        this.masUserName = in.readString();
        this.masHeadUrl = in.readString();
        this.masPostsName = in.readString();
        this.masStatus = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        this.passTime = in.readString();
        this.endTime = in.readString();
        this.isRead = in.readString();
        this.id = in.readString();
        this.masterId = in.readString();
        this.discipleId = in.readString();
        this.status5Read = in.readString();
        this.status3Read = in.readString();
        this.isMasterID = in.readString();
        this.isClick = in.readString();
        this.apply = in.readString();
        this.masterRead = in.readString();
        this.recordId = in.readString();
        this.totalDays = in.readString();
        this.leaveRead = in.readString();
        this.postChangeRead = in.readString();
        this.discipleRead = in.readString();
        this.advanceLeaveApply = in.readString();
        this.advanceLeaveId = in.readString();
        this.advanceLeaveDisRead = in.readString();
        this.relationId = in.readString();
        this.masterHead = in.readString();
        this.categoryName = in.readString();
        this.abilityId = in.readString();
        this.stageTaskIds = in.createStringArrayList();
    }

    /**
     * Android looks up this public static CREATOR to unparcel PrenticeInfo; createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<PrenticeInfo> CREATOR = new Parcelable.Creator<PrenticeInfo>() {
        @Override
        public PrenticeInfo createFromParcel(Parcel source) {
            return new PrenticeInfo(source);
        }

        @Override
        public PrenticeInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new PrenticeInfo[size];
        }
    };
}
