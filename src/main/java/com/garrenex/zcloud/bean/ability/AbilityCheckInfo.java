/*
 * Carries one assessment record between Android components. It holds identifiers and status, a
 * first and a second check (each with its own user, name, employee number, sign, time, overall
 * score and grade) and a composite score and grade. It also holds flags, lists of grades and check
 * items, a nested detail object, task and trigger data, draft data, explanation fields and whether
 * the record can be handled. Apart from plain getters and setters, its only logic is Parcelable
 * support: writeToParcel writes every field in a fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. Nested lists and
 * objects go through the CREATOR or class loader of AbilityGrade, AbilityFirstCheck, AbilityDetail
 * and StageTaskContext.
 */
package com.garrenex.zcloud.bean.ability;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AbilityCheckInfo implements Parcelable {

    private String abilityId;
    private String recordId;
    private String status; // 考核状态

    private String firstUser;
    private String firstUserName;
    private String firstEmpNum;
    private String firstSign;
    private String firstCheckTime; //考核日期
    /**
     * Score fields are boxed Integer so null can mean no score; they go through writeValue and
     * readValue, which keep that null across the parcel instead of turning it into 0.
     */
    private Integer firstOverallScore;
    private String firstGrade;

    private String secondUser;
    private String secondUserName;
    private String secondEmpNum;
    private String secondSign;
    private String secondCheckTime; //复核日期
    private Integer secondOverallScore;
    private String secondGrade;

    /**
     * Composite fields are stored as given; nothing in this class derives them from the first and
     * second scores.
     */
    private Integer compositeScore;
    private String compositeGrade;
    private Integer compositeFullScore;
    private String gradeUrl;

    /**
     * isCheck and isDs are flags kept as strings, so their meaning lies in their text; only
     * isCheckAll is a real boolean.
     */
    private String isCheck;
    private String isDs;
    /**
     * Primitive boolean, so it defaults to false, cannot be null and takes one byte in the parcel.
     */
    private boolean isCheckAll;

    /**
     * Any of the three lists may be null. writeTypedList marks a null list and
     * createTypedArrayList returns null for that mark, so a null list stays null after a round
     * trip while an empty list comes back empty.
     */
    private ArrayList<AbilityGrade> abilityGrade;
    private ArrayList<AbilityFirstCheck> itemView;
    /**
     * daftList holds the same AbilityFirstCheck element type as itemView and is parcelled right
     * after it with the same CREATOR.
     */
    private ArrayList<AbilityFirstCheck> daftList;

    /**
     * Declared with its full package name, but it is the same AbilityDetail class that the getter
     * and setter use unqualified, as both sit in this package.
     */
    private com.garrenex.zcloud.bean.ability.AbilityDetail abilityInfoRespVo;

    private String recordUserId;

    /**
     * 考核任务信息
     */
    private String title;
    private String postId;
    private String abilityBizType;//能力考核业务类型
    private String stageTaskId;//任务卡主键
    private String businessId;//考核计划主键/考试考核单主键
    private String businessName;//考核计划名称/考试考核单名称

    /**
     * triggerType and triggerDay are nullable Integers and are parcelled with writeValue like the
     * scores.
     */
    private Integer triggerType;//触发类型
    private String triggerCourseId;//关联课程
    private String triggerCourseName;//关联课程
    private Integer triggerDay;//固定周期 天
    /**
     * 历史阶段任务
     */
    private StageTaskContext stageTaskContext;
    private String stageRecordId;
    /**
     * 草稿数据
     */
    private String draftData;
    /**
     * 解释状态
     */
    private String explainStatus;
    /**
     * 解释原因
     */
    private String explainReason;
    /**
     * 是否可以处理考试考核状态
     */
    private Boolean canHandle;
    /**
     * 不能处理考试考核状态的原因
     */
    private String cannotHandleReason;

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFirstUser() {
        return firstUser;
    }

    public void setFirstUser(String firstUser) {
        this.firstUser = firstUser;
    }

    public String getFirstUserName() {
        return firstUserName;
    }

    public void setFirstUserName(String firstUserName) {
        this.firstUserName = firstUserName;
    }

    public String getFirstEmpNum() {
        return firstEmpNum;
    }

    public void setFirstEmpNum(String firstEmpNum) {
        this.firstEmpNum = firstEmpNum;
    }

    public String getFirstSign() {
        return firstSign;
    }

    public void setFirstSign(String firstSign) {
        this.firstSign = firstSign;
    }

    public String getFirstCheckTime() {
        return firstCheckTime;
    }

    public void setFirstCheckTime(String firstCheckTime) {
        this.firstCheckTime = firstCheckTime;
    }

    public Integer getFirstOverallScore() {
        return firstOverallScore;
    }

    public void setFirstOverallScore(Integer firstOverallScore) {
        this.firstOverallScore = firstOverallScore;
    }

    public String getFirstGrade() {
        return firstGrade;
    }

    public void setFirstGrade(String firstGrade) {
        this.firstGrade = firstGrade;
    }

    public String getSecondUser() {
        return secondUser;
    }

    public void setSecondUser(String secondUser) {
        this.secondUser = secondUser;
    }

    public String getSecondUserName() {
        return secondUserName;
    }

    public void setSecondUserName(String secondUserName) {
        this.secondUserName = secondUserName;
    }

    public String getSecondEmpNum() {
        return secondEmpNum;
    }

    public void setSecondEmpNum(String secondEmpNum) {
        this.secondEmpNum = secondEmpNum;
    }

    public String getSecondSign() {
        return secondSign;
    }

    public void setSecondSign(String secondSign) {
        this.secondSign = secondSign;
    }

    public String getSecondCheckTime() {
        return secondCheckTime;
    }

    public void setSecondCheckTime(String secondCheckTime) {
        this.secondCheckTime = secondCheckTime;
    }

    public Integer getSecondOverallScore() {
        return secondOverallScore;
    }

    public void setSecondOverallScore(Integer secondOverallScore) {
        this.secondOverallScore = secondOverallScore;
    }

    public String getSecondGrade() {
        return secondGrade;
    }

    public void setSecondGrade(String secondGrade) {
        this.secondGrade = secondGrade;
    }

    public Integer getCompositeScore() {
        return compositeScore;
    }

    public void setCompositeScore(Integer compositeScore) {
        this.compositeScore = compositeScore;
    }

    public String getCompositeGrade() {
        return compositeGrade;
    }

    public void setCompositeGrade(String compositeGrade) {
        this.compositeGrade = compositeGrade;
    }

    public String getGradeUrl() {
        return gradeUrl;
    }

    public void setGradeUrl(String gradeUrl) {
        this.gradeUrl = gradeUrl;
    }

    public boolean isCheckAll() {
        return isCheckAll;
    }

    public void setCheckAll(boolean checkAll) {
        isCheckAll = checkAll;
    }

    public Integer getCompositeFullScore() {
        return compositeFullScore;
    }

    public void setCompositeFullScore(Integer compositeFullScore) {
        this.compositeFullScore = compositeFullScore;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }

    public ArrayList<AbilityGrade> getAbilityGrade() {
        return abilityGrade;
    }

    public void setAbilityGrade(ArrayList<AbilityGrade> abilityGrade) {
        this.abilityGrade = abilityGrade;
    }

    public ArrayList<AbilityFirstCheck> getItemView() {
        return itemView;
    }

    public void setItemView(ArrayList<AbilityFirstCheck> itemView) {
        this.itemView = itemView;
    }

    public ArrayList<AbilityFirstCheck> getDaftList() {
        return daftList;
    }

    public void setDaftList(ArrayList<AbilityFirstCheck> daftList) {
        this.daftList = daftList;
    }

    public AbilityDetail getAbilityInfoRespVo() {
        return abilityInfoRespVo;
    }

    public void setAbilityInfoRespVo(AbilityDetail abilityInfoRespVo) {
        this.abilityInfoRespVo = abilityInfoRespVo;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getAbilityBizType() {
        return abilityBizType;
    }

    public void setAbilityBizType(String abilityBizType) {
        this.abilityBizType = abilityBizType;
    }

    public String getStageTaskId() {
        return stageTaskId;
    }

    public void setStageTaskId(String stageTaskId) {
        this.stageTaskId = stageTaskId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public String getTriggerCourseId() {
        return triggerCourseId;
    }

    public void setTriggerCourseId(String triggerCourseId) {
        this.triggerCourseId = triggerCourseId;
    }

    public String getTriggerCourseName() {
        return triggerCourseName;
    }

    public void setTriggerCourseName(String triggerCourseName) {
        this.triggerCourseName = triggerCourseName;
    }

    public Integer getTriggerDay() {
        return triggerDay;
    }

    public void setTriggerDay(Integer triggerDay) {
        this.triggerDay = triggerDay;
    }

    public StageTaskContext getStageTaskContext() {
        return stageTaskContext;
    }

    public void setStageTaskContext(StageTaskContext stageTaskContext) {
        this.stageTaskContext = stageTaskContext;
    }

    public String getStageRecordId() {
        return stageRecordId;
    }

    public void setStageRecordId(String stageRecordId) {
        this.stageRecordId = stageRecordId;
    }

    public String getDraftData() {
        return draftData;
    }

    public void setDraftData(String draftData) {
        this.draftData = draftData;
    }

    public String getExplainStatus() {
        return explainStatus;
    }

    public void setExplainStatus(String explainStatus) {
        this.explainStatus = explainStatus;
    }

    public String getExplainReason() {
        return explainReason;
    }

    public void setExplainReason(String explainReason) {
        this.explainReason = explainReason;
    }

    /**
     * Returns a Boolean that may be null, for example when it was never set; unboxing it straight
     * into a boolean would throw NullPointerException.
     */
    public Boolean getCanHandle() {
        return canHandle;
    }

    public void setCanHandle(Boolean canHandle) {
        this.canHandle = canHandle;
    }

    public String getCannotHandleReason() {
        return cannotHandleReason;
    }

    public void setCannotHandleReason(String cannotHandleReason) {
        this.cannotHandleReason = cannotHandleReason;
    }

    /**
     * Returns 0 because no file descriptor is among the written fields, which is the only content
     * flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel carries no field names, so the Parcel constructor must read these fields in exactly
     * this sequence with the matching read method. Adding, removing or moving one write without
     * the matching read shifts every later field and corrupts or breaks the read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.abilityId);
        dest.writeString(this.recordId);
        dest.writeString(this.status);
        dest.writeString(this.firstUser);
        dest.writeString(this.firstUserName);
        dest.writeString(this.firstEmpNum);
        dest.writeString(this.firstSign);
        dest.writeString(this.firstCheckTime);
        // writeValue writes a type tag before the value, so a null firstOverallScore becomes a
        // null marker and reads back as null, while a score of 85 is tagged as Integer and reads
        // back as Integer 85.
        dest.writeValue(this.firstOverallScore);
        dest.writeString(this.firstGrade);
        dest.writeString(this.secondUser);
        dest.writeString(this.secondUserName);
        dest.writeString(this.secondEmpNum);
        dest.writeString(this.secondSign);
        dest.writeString(this.secondCheckTime);
        dest.writeValue(this.secondOverallScore);
        dest.writeString(this.secondGrade);
        dest.writeValue(this.compositeScore);
        dest.writeString(this.compositeGrade);
        dest.writeValue(this.compositeFullScore);
        dest.writeString(this.gradeUrl);
        dest.writeString(this.isCheck);
        dest.writeString(this.isDs);
        // The boolean becomes byte 1 or 0; the constructor turns it back with != 0, so true is
        // written as 1 and read back as true.
        dest.writeByte(this.isCheckAll ? (byte) 1 : (byte) 0);
        // Each list is written as a length followed by each element's own writeToParcel output, so
        // the reading side must use the element type's CREATOR at the same position.
        dest.writeTypedList(this.abilityGrade);
        dest.writeTypedList(this.itemView);
        dest.writeTypedList(this.daftList);
        // writeParcelable stores the class name before the object's content and the constructor
        // rebuilds it with the AbilityDetail class loader; a null object is written and read back
        // as null.
        dest.writeParcelable(this.abilityInfoRespVo, flags);
        dest.writeString(this.recordUserId);
        dest.writeString(this.title);
        dest.writeString(this.postId);
        dest.writeString(this.abilityBizType);
        dest.writeString(this.stageTaskId);
        dest.writeString(this.businessId);
        dest.writeString(this.businessName);
        dest.writeValue(this.triggerType);
        dest.writeString(this.triggerCourseId);
        dest.writeString(this.triggerCourseName);
        dest.writeValue(this.triggerDay);
        // Same pattern for StageTaskContext, which must itself be Parcelable for this call to
        // compile.
        dest.writeParcelable(this.stageTaskContext, flags);
        dest.writeString(this.stageRecordId);
        dest.writeString(this.draftData);
        dest.writeString(this.explainStatus);
        dest.writeString(this.explainReason);
        // canHandle goes through writeValue so all three of its states, true, false and null,
        // survive the parcel.
        dest.writeValue(this.canHandle);
        dest.writeString(this.cannotHandleReason);
    }

    /**
     * Builds an empty record to be filled through the setters; every field starts as null except
     * isCheckAll, which starts false.
     */
    public AbilityCheckInfo() {
    }

    /**
     * Rebuilds an instance by reading fields in the exact order writeToParcel wrote them; being
     * protected, it is normally reached through CREATOR.
     */
    protected AbilityCheckInfo(Parcel in) {
        this.abilityId = in.readString();
        this.recordId = in.readString();
        this.status = in.readString();
        this.firstUser = in.readString();
        this.firstUserName = in.readString();
        this.firstEmpNum = in.readString();
        this.firstSign = in.readString();
        this.firstCheckTime = in.readString();
        // readValue returns Object, hence the cast; this class only ever writes an Integer or null
        // here, so the cast holds for its own output.
        this.firstOverallScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstGrade = in.readString();
        this.secondUser = in.readString();
        this.secondUserName = in.readString();
        this.secondEmpNum = in.readString();
        this.secondSign = in.readString();
        this.secondCheckTime = in.readString();
        this.secondOverallScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.secondGrade = in.readString();
        this.compositeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.compositeGrade = in.readString();
        this.compositeFullScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gradeUrl = in.readString();
        this.isCheck = in.readString();
        this.isDs = in.readString();
        this.isCheckAll = in.readByte() != 0;
        // Reads the length and builds each element with AbilityGrade.CREATOR, returning null if a
        // null list was written.
        this.abilityGrade = in.createTypedArrayList(AbilityGrade.CREATOR);
        this.itemView = in.createTypedArrayList(AbilityFirstCheck.CREATOR);
        this.daftList = in.createTypedArrayList(AbilityFirstCheck.CREATOR);
        // The class loader lets the Parcel find the class named in the stream; a loader that
        // cannot see AbilityDetail would make this read fail.
        this.abilityInfoRespVo = in.readParcelable(AbilityDetail.class.getClassLoader());
        this.recordUserId = in.readString();
        this.title = in.readString();
        this.postId = in.readString();
        this.abilityBizType = in.readString();
        this.stageTaskId = in.readString();
        this.businessId = in.readString();
        this.businessName = in.readString();
        this.triggerType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.triggerCourseId = in.readString();
        this.triggerCourseName = in.readString();
        this.triggerDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stageTaskContext = in.readParcelable(StageTaskContext.class.getClassLoader());
        this.stageRecordId = in.readString();
        this.draftData = in.readString();
        this.explainStatus = in.readString();
        this.explainReason = in.readString();
        // Read back as Boolean, so a null written by writeToParcel stays null here.
        this.canHandle = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cannotHandleReason = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR field. createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array of the given size with every slot null.
     */
    public static final Creator<AbilityCheckInfo> CREATOR = new Creator<AbilityCheckInfo>() {
        @Override
        public AbilityCheckInfo createFromParcel(Parcel source) {
            return new AbilityCheckInfo(source);
        }

        @Override
        public AbilityCheckInfo[] newArray(int size) {
            return new AbilityCheckInfo[size];
        }
    };
}
