/*
 * Data object for one recently studied lesson, with course and lesson text fields and a list of
 * LessonInfo. Every scalar value is kept as a string, including watchLength and lastTime.
 * writeToParcel writes the sixteen strings in declaration order and then the list, and the Parcel
 * constructor reads them back in that same order. StudyHome rebuilds lists of this type through
 * CREATOR.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrenex.zcloud.bean.study.LessonInfo;

import java.util.ArrayList;
import java.util.List;

public class StudyHomeCourse implements Parcelable{

    private String             id;
    private String             lessonId;
    private String             courseTitle;
    private String             courseCover;
    private String             courseSynopsis;
    private String             lessonTitle;
    private String             lessonType;
    private String             lessonPath;
    /**
     * Stored as text, so nothing in this class parses the value or checks its range.
     */
    private String             watchLength;
    private String             lastTime;
    private String             lecturerId;
    private String             courseId;
    private String             tr;
    private String             comperScore;
    /**
     * Kept as a string rather than a boolean, so callers compare its text themselves.
     */
    private String             isSchool;
    private String             gifCover;
    /**
     * Sent with writeList, so each element is written with its class name and rebuilt with
     * LessonInfo's class loader. The elements must be a type that Parcel's writeValue supports.
     */
    private List<LessonInfo>   lessonList;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getCourseSynopsis() {
        return courseSynopsis;
    }

    public void setCourseSynopsis(String courseSynopsis) {
        this.courseSynopsis = courseSynopsis;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getLessonPath() {
        return lessonPath;
    }

    public void setLessonPath(String lessonPath) {
        this.lessonPath = lessonPath;
    }

    public String getWatchLength() {
        return watchLength;
    }

    public void setWatchLength(String watchLength) {
        this.watchLength = watchLength;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public String getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(String isSchool) {
        this.isSchool = isSchool;
    }

    public String getGifCover() {
        return gifCover;
    }

    public void setGifCover(String gifCover) {
        this.gifCover = gifCover;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public List<LessonInfo> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<LessonInfo> lessonList) {
        this.lessonList = lessonList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sixteen strings go out in declaration order. Since they are all strings, an order
        // mismatch with the constructor shifts values without raising any error.
        dest.writeString(this.id);
        dest.writeString(this.lessonId);
        dest.writeString(this.courseTitle);
        dest.writeString(this.courseCover);
        dest.writeString(this.courseSynopsis);
        dest.writeString(this.lessonTitle);
        dest.writeString(this.lessonType);
        dest.writeString(this.lessonPath);
        dest.writeString(this.watchLength);
        dest.writeString(this.lastTime);
        dest.writeString(this.lecturerId);
        dest.writeString(this.courseId);
        dest.writeString(this.tr);
        dest.writeString(this.comperScore);
        dest.writeString(this.isSchool);
        dest.writeString(this.gifCover);
        // A null list is written as -1; on reading, readList then adds nothing, so the field comes
        // back as an empty list.
        dest.writeList(this.lessonList);
    }

    /**
     * Leaves every field null until the setters fill them in.
     */
    public StudyHomeCourse() {
    }

    protected StudyHomeCourse(Parcel in) {
        this.id = in.readString();
        this.lessonId = in.readString();
        this.courseTitle = in.readString();
        this.courseCover = in.readString();
        this.courseSynopsis = in.readString();
        this.lessonTitle = in.readString();
        this.lessonType = in.readString();
        this.lessonPath = in.readString();
        this.watchLength = in.readString();
        this.lastTime = in.readString();
        this.lecturerId = in.readString();
        this.courseId = in.readString();
        this.tr = in.readString();
        this.comperScore = in.readString();
        this.isSchool = in.readString();
        this.gifCover = in.readString();
        // A new list is created first because readList appends into the list it is given.
        this.lessonList = new ArrayList<LessonInfo>();
        in.readList(this.lessonList, LessonInfo.class.getClassLoader());
    }

    /**
     * StudyHome's createTypedArrayList calls this CREATOR once for each element in the parcel.
     */
    public static final Parcelable.Creator<StudyHomeCourse> CREATOR = new Parcelable.Creator<StudyHomeCourse>() {
        @Override
        public StudyHomeCourse createFromParcel(Parcel source) {
            return new StudyHomeCourse(source);
        }

        @Override
        public StudyHomeCourse[] newArray(int size) {
            return new StudyHomeCourse[size];
        }
    };
}
