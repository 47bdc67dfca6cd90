/*
 * An offline course record that Android can pass between components or processes as a Parcelable.
 * writeToParcel writes every field in a fixed sequence, and the protected Parcel constructor reads
 * them back in that same sequence. A Parcel stores no field names, so the write list and the read
 * list must stay aligned. CREATOR rebuilds instances through that constructor. Most fields are
 * Strings, status codes included, so they round-trip as text, while signCount and offineScore need
 * their own write and read calls.
 */
package com.garrenex.zcloud.bean.learnbar;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrenex.zcloud.bean.study.CourseScore;

public class LBOfflineCourse implements Parcelable {
    private String offineId;
    private String title;
    private String addrs;
    private String sponsor;
    private String target;
    private String note;
    /**
     * Times are kept as unparsed Strings, and this class does no date parsing or range checks, so
     * a beginTime after endTime passes through untouched.
     */
    private String beginTime;
    private String endTime;
    private String signBeginTime;
    private String signEndTime;
    private String comperScore;
    private String sceneUrl;
    /**
     * A String, so compare against literals such as "3"; calling equals with an Integer 3 is
     * always false.
     */
    private String status;//状态 0待审核，1未开始，2已关闭，3进行中，4已结束
    private String offStatus;//参加状态 0未参加，1已报名，2已参加，3缺席
    /**
     * A boxed Long lets an absent count stay null, which is why it is parceled with writeValue
     * rather than writeLong.
     */
    private Long signCount;//已报名人数

    private String lecturerName;//讲师姓名 若讲师为自己则为本人姓名

    private String orderType;//库存是否不足 0充足  1不足

    private String signStatus;//报名状态 0未报名，1已报名

    private String headUrl;//用户头像

    /**
     * Like the other is* flags below, held as a String rather than a boolean, so checks compare
     * text such as "1", and the value is null until set.
     */
    private String isLecturer;//是否是讲师 0-否 1-是

    private String isScore;//是否有评分 0-否 1-是（0时，（跳转评分界面，修改评分结果）时显示）
    private String isScene;//是否有现场照片 0-否 1-是（开启开关后，默认上传现场照片，为0时不上传）
    private String isExam;//是否有签到测试，考试 0-否 1-是
    private String examId;//考试 id
    private String rightType;//是否有查看下级圈子权限 0-否 1-是
    private String lessonType;//0现场面授（包括直播），1网络直播（纯粹网络直播不包括）,2-网络直播（有线下授课时间）,3-录播，4-网络培训（无直播。文件或视频，或者无）
    private String signTime;//开始报名日期
    private String outTime;//结束报名日期

    /**
     * A nested object parceled with writeParcelable, so CourseScore must itself implement
     * Parcelable.
     */
    private CourseScore offineScore;//线下课程评分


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

    public CourseScore getOffineScore() {
        return offineScore;
    }

    public void setOffineScore(CourseScore offineScore) {
        this.offineScore = offineScore;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A new field needs a write and a matching read at the same
        // position in the constructor. For example, an extra write after sceneUrl with no matching
        // read would put its value into status and shift every later String by one.
        dest.writeString(this.offineId);
        dest.writeString(this.title);
        dest.writeString(this.addrs);
        dest.writeString(this.sponsor);
        dest.writeString(this.target);
        dest.writeString(this.note);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.signBeginTime);
        dest.writeString(this.signEndTime);
        dest.writeString(this.comperScore);
        dest.writeString(this.sceneUrl);
        dest.writeString(this.status);
        dest.writeString(this.offStatus);
        // writeValue writes a type tag before the value, so a null signCount round-trips as null;
        // writeLong would throw while unboxing null.
        dest.writeValue(this.signCount);
        dest.writeString(this.lecturerName);
        dest.writeString(this.orderType);
        dest.writeString(this.signStatus);
        dest.writeString(this.headUrl);
        dest.writeString(this.isLecturer);
        dest.writeString(this.isScore);
        dest.writeString(this.isScene);
        dest.writeString(this.isExam);
        dest.writeString(this.examId);
        dest.writeString(this.rightType);
        dest.writeString(this.lessonType);
        dest.writeString(this.signTime);
        dest.writeString(this.outTime);
        // flags pass unchanged to CourseScore's own writeToParcel, and a null offineScore is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.offineScore, flags);
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public LBOfflineCourse() {
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them. It is protected, so code
     * outside the package and subclasses rebuilds instances through CREATOR.
     */
    protected LBOfflineCourse(Parcel in) {
        this.offineId = in.readString();
        this.title = in.readString();
        this.addrs = in.readString();
        this.sponsor = in.readString();
        this.target = in.readString();
        this.note = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.signBeginTime = in.readString();
        this.signEndTime = in.readString();
        this.comperScore = in.readString();
        this.sceneUrl = in.readString();
        this.status = in.readString();
        this.offStatus = in.readString();
        // readValue reads the tag written by writeValue and returns an Object, hence the cast; a
        // null written there comes back as null.
        this.signCount = (Long) in.readValue(Long.class.getClassLoader());
        this.lecturerName = in.readString();
        this.orderType = in.readString();
        this.signStatus = in.readString();
        this.headUrl = in.readString();
        this.isLecturer = in.readString();
        this.isScore = in.readString();
        this.isScene = in.readString();
        this.isExam = in.readString();
        this.examId = in.readString();
        this.rightType = in.readString();
        this.lessonType = in.readString();
        this.signTime = in.readString();
        this.outTime = in.readString();
        // The class loader lets readParcelable find CourseScore's CREATOR.
        this.offineScore = in.readParcelable(CourseScore.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<LBOfflineCourse> CREATOR = new Creator<LBOfflineCourse>() {
        @Override
        public LBOfflineCourse createFromParcel(Parcel source) {
            return new LBOfflineCourse(source);
        }

        @Override
        public LBOfflineCourse[] newArray(int size) {
            // Returns an array of the requested size with every slot null, used when Android
            // unparcels arrays of this type.
            return new LBOfflineCourse[size];
        }
    };
}
