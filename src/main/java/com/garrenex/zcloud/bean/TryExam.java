/*
 * Describes an exam paper entry and can nest further entries in sortExamList, so a category can
 * hold its exams as children. It implements Parcelable: writeToParcel writes each field in a fixed
 * order, and the Parcel constructor reads them back in exactly that order when CREATOR rebuilds
 * the object. Nested entries pass through the same pair recursively, so a whole tree travels in
 * one parcel.
 */
package com.garrenex.zcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试
 */
public class TryExam implements Parcelable {

    /**
     * 主键
     */
    private String id;
    /**
     * 试卷名称
     */
    private String paperName;
    /**
     * 出卷时间
     */
    private String createTime;
    /**
     * 应考人数
     */
    private int examPeopleNum;
    /**
     * 出卷人
     */
    private String publisher;
    /**
     * 是否考试
     */
    private String isExam;
    /**
     * 试卷主键集合
     */
    private String paperIds;
    /**
     * 课程id
     */
    private String courseId;
    /**
     * 分类考试列表
     */
    private List<TryExam> sortExamList;
    /**
     * 类别名称
     */
    private String courseTypeName;
    /**
     * 考试时间
     */
    private String examTime;
    /**
     * 成绩
     */
    private String examScore;
    /**
     * 是否展开显示分类子目录
     */
    private boolean isExpand;
    private String paperType;

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getExamPeopleNum() {
        return examPeopleNum;
    }

    public void setExamPeopleNum(int examPeopleNum) {
        this.examPeopleNum = examPeopleNum;
    }

    public String getIsExam() {
        return isExam;
    }

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getPaperIds() {
        return paperIds;
    }

    public void setPaperIds(String paperIds) {
        this.paperIds = paperIds;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public List<TryExam> getSortExamList() {
        return sortExamList;
    }

    public void setSortExamList(List<TryExam> sortExamList) {
        this.sortExamList = sortExamList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is a contract with the Parcel constructor below. Adding,
        // removing or reordering a field on one side without the other shifts every later read
        // onto the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.paperName);
        dest.writeString(this.createTime);
        dest.writeString(this.publisher);
        dest.writeInt(this.examPeopleNum);
        dest.writeString(this.isExam);
        dest.writeString(this.paperIds);
        dest.writeString(this.courseId);
        // examTime, examScore and courseTypeName are written here, so they survive a parcel
        // round trip.
        dest.writeString(this.examTime);
        dest.writeString(this.examScore);
        dest.writeString(this.courseTypeName);
        // Each nested TryExam in the list is written through its own writeToParcel, so deeper
        // levels are parceled the same way.
        dest.writeList(this.sortExamList);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeString(this.paperType);
    }

    /**
     * Leaves every field at its default: null for the strings and the list, 0 for examPeopleNum,
     * false for isExpand.
     */
    public TryExam() {
    }

    /**
     * Rebuilds an instance from a parcel, which must be positioned at the start of data written by
     * writeToParcel.
     */
    protected TryExam(Parcel in) {
        this.id = in.readString();
        this.paperName = in.readString();
        this.createTime = in.readString();
        this.publisher = in.readString();
        this.examPeopleNum = in.readInt();
        this.isExam = in.readString();
        this.paperIds = in.readString();
        this.courseId = in.readString();
        this.examTime = in.readString();
        this.examScore = in.readString();
        this.courseTypeName = in.readString();
        // A fresh list is created before reading so readList has a target to fill, and the rebuilt
        // object gets its own list rather than the sender's.
        this.sortExamList = new ArrayList<TryExam>();
        // The class loader lets readList find TryExam when it rebuilds the nested elements.
        in.readList(this.sortExamList, TryExam.class.getClassLoader());
        this.isExpand = in.readByte() != 0;
        this.paperType = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild TryExam from a
     * parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<TryExam> CREATOR = new Creator<TryExam>() {
        @Override
        public TryExam createFromParcel(Parcel source) {
            return new TryExam(source);
        }

        @Override
        public TryExam[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TryExam[size];
        }
    };
}
