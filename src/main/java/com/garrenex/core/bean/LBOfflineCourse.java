/*
 * Holds one offline course record as 28 fields. Twenty-seven of them are Strings and one,
 * signCount, is a Long, and each has a plain getter and setter. The class implements Parcelable,
 * so a record can be packed into a Parcel and rebuilt from one. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in that same order. The CREATOR object
 * is the hook the platform calls to run that constructor. No method interprets any field's value;
 * status, flag and time fields are kept as raw text.
 */
package com.garrenex.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线下课程实体类
 */
public class LBOfflineCourse implements Parcelable {
    private String offineId;
    private String title;
    private String addrs;
    private String sponsor;
    private String target;
    private String note;
    private String beginTime;
    private String endTime;
    private String signBeginTime;
    private String signEndTime;
    private String comperScore;
    private String sceneUrl;
    private String status;
    private String offStatus;
    /**
     * The only field that is not a String. It is a boxed Long so that it can be null, which is why
     * it travels through readValue and writeValue rather than readLong and writeLong.
     */
    private Long signCount;
    private String lecturerName;
    private String orderType;
    private String signStatus;
    private String headUrl;
    /**
     * These flag fields are stored as Strings, and nothing in this class checks what values they
     * hold.
     */
    private String isLecturer;
    private String isScore;
    private String isScene;
    private String isExam;
    private String examId;
    private String rightType;//课程回放code
    private String lessonType;//课时编号
    private String signTime;
    private String outTime;

    /**
     * Leaves every field null, ready to be filled through the setters.
     */
    public LBOfflineCourse() {
    }

    /**
     * A Parcel carries no field names, only a sequence of values. The reads here must therefore
     * match writeToParcel one for one and in the same order. Adding, removing or reordering a
     * field in only one of the two methods shifts every later value into the wrong field, and can
     * also break the read of signCount.
     */
    protected LBOfflineCourse(Parcel in) {
        offineId = in.readString();
        title = in.readString();
        addrs = in.readString();
        sponsor = in.readString();
        target = in.readString();
        note = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        signBeginTime = in.readString();
        signEndTime = in.readString();
        comperScore = in.readString();
        sceneUrl = in.readString();
        status = in.readString();
        offStatus = in.readString();
        // readValue returns whatever writeValue recorded, including null. The result is cast back
        // to Long.
        signCount = (Long) in.readValue(Long.class.getClassLoader());
        lecturerName = in.readString();
        orderType = in.readString();
        signStatus = in.readString();
        headUrl = in.readString();
        isLecturer = in.readString();
        isScore = in.readString();
        isScene = in.readString();
        isExam = in.readString();
        examId = in.readString();
        rightType = in.readString();
        lessonType = in.readString();
        signTime = in.readString();
        outTime = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size whose slots are all
     * null.
     */
    public static final Creator<LBOfflineCourse> CREATOR = new Creator<LBOfflineCourse>() {
        @Override
        public LBOfflineCourse createFromParcel(Parcel in) {
            return new LBOfflineCourse(in);
        }

        @Override
        public LBOfflineCourse[] newArray(int size) {
            return new LBOfflineCourse[size];
        }
    };

    public String getOffineId() {
        return offineId;
    }

    public void setOffineId(String offineId) {
        this.offineId = offineId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddrs() {
        return addrs;
    }

    public void setAddrs(String addrs) {
        this.addrs = addrs;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSignBeginTime() {
        return signBeginTime;
    }

    public void setSignBeginTime(String signBeginTime) {
        this.signBeginTime = signBeginTime;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }

    public void setSceneUrl(String sceneUrl) {
        this.sceneUrl = sceneUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOffStatus() {
        return offStatus;
    }

    public void setOffStatus(String offStatus) {
        this.offStatus = offStatus;
    }

    /**
     * May return null, either when the count was never set or when null was carried through the
     * Parcel.
     */
    public Long getSignCount() {
        return signCount;
    }

    public void setSignCount(Long signCount) {
        this.signCount = signCount;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getIsScore() {
        return isScore;
    }

    public void setIsScore(String isScore) {
        this.isScore = isScore;
    }

    public String getIsScene() {
        return isScene;
    }

    public void setIsScene(String isScene) {
        this.isScene = isScene;
    }

    public String getIsExam() {
        return isExam;
    }

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any String field left unset comes back as null on the
        // reading side.
        dest.writeString(offineId);
        dest.writeString(title);
        dest.writeString(addrs);
        dest.writeString(sponsor);
        dest.writeString(target);
        dest.writeString(note);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(signBeginTime);
        dest.writeString(signEndTime);
        dest.writeString(comperScore);
        dest.writeString(sceneUrl);
        dest.writeString(status);
        dest.writeString(offStatus);
        // writeValue stores a type tag before the value, which lets a null count survive the round
        // trip.
        dest.writeValue(signCount);
        dest.writeString(lecturerName);
        dest.writeString(orderType);
        dest.writeString(signStatus);
        dest.writeString(headUrl);
        dest.writeString(isLecturer);
        dest.writeString(isScore);
        dest.writeString(isScene);
        dest.writeString(isExam);
        dest.writeString(examId);
        dest.writeString(rightType);
        dest.writeString(lessonType);
        dest.writeString(signTime);
        // This is the last write. A new field should be appended here and at the matching position
        // at the end of the Parcel constructor.
        dest.writeString(outTime);
    }
}
