/*
 * Holds the data for a study home screen: counts kept as longs, lists of applets, recent lessons,
 * exams and three course lists, plus growth, menu and note objects. writeToParcel writes the
 * fields in a fixed order, and both the Parcel constructor (called by CREATOR) and readFromParcel
 * read them back in that same order. Any field that is added or moved must therefore change in all
 * three places. Typed lists go through their element CREATORs, Course lists go through writeList
 * and readList with Course's class loader, and single objects go through writeParcelable and
 * readParcelable.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrenex.zcloud.bean.Course;
import com.garrenex.zcloud.bean.TryExam;
import com.garrenex.zcloud.bean.menu.DownMenu;

import java.util.ArrayList;
import java.util.List;

public class StudyHome implements Parcelable {
    private String                   userName;
    /** 今日学习时长 */
    private long                     todayStudy;
    /** 连续打卡 */
    private long                     seriesClock;
    /** 累计学习时长 */
    private long                     allStudyTime;
    /** 待考试 */
    private long                     noPassNum;
    /**
     * This list is written with writeTypedList and rebuilt through StudyHomeApplet.CREATOR.
     */
    private List<StudyHomeApplet>    appletList;
    /** 追踪成长 */
    private StudyHomeGrowth          growStudy;
    private String                   labelName;
    /**
     * Because it is passed to writeParcelable, DownMenu has to implement Parcelable.
     */
    private DownMenu                 downMenu;
    /** 最近学习列表 */
    private List<StudyHomeCourse>    lessonWatchHisList;
    /** 待考试列表 */
    private List<TryExam>            aloneExam;

    /**新增课程*/
    private List<Course>             newCourseList;
    /**热门*/
    private List<Course>             hotCourseList;
    /**最受欢迎*/
    private List<Course>             maxCountCourseList;

    public StudyNoteInfo getStudyNoteInfo() {
        return studyNoteInfo;
    }

    public void setStudyNoteInfo(StudyNoteInfo studyNoteInfo) {
        this.studyNoteInfo = studyNoteInfo;
    }

    /**
     * This field is declared after its accessors; it is the last value both written to and read
     * from the parcel.
     */
    private StudyNoteInfo studyNoteInfo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getTodayStudy() {
        return todayStudy;
    }

    public void setTodayStudy(long todayStudy) {
        this.todayStudy = todayStudy;
    }

    public long getSeriesClock() {
        return seriesClock;
    }

    public void setSeriesClock(long seriesClock) {
        this.seriesClock = seriesClock;
    }

    public long getAllStudyTime() {
        return allStudyTime;
    }

    public void setAllStudyTime(long allStudyTime) {
        this.allStudyTime = allStudyTime;
    }

    public long getNoPassNum() {
        return noPassNum;
    }

    public void setNoPassNum(long noPassNum) {
        this.noPassNum = noPassNum;
    }

    public List<StudyHomeApplet> getAppletList() {
        return appletList;
    }

    public void setAppletList(List<StudyHomeApplet> appletList) {
        this.appletList = appletList;
    }

    public StudyHomeGrowth getGrowStudy() {
        return growStudy;
    }

    public void setGrowStudy(StudyHomeGrowth growStudy) {
        this.growStudy = growStudy;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public DownMenu getDownMenu() {
        return downMenu;
    }

    public void setDownMenu(DownMenu downMenu) {
        this.downMenu = downMenu;
    }

    public List<StudyHomeCourse> getLessonWatchHisList() {
        return lessonWatchHisList;
    }

    public void setLessonWatchHisList(List<StudyHomeCourse> lessonWatchHisList) {
        this.lessonWatchHisList = lessonWatchHisList;
    }

    public List<TryExam> getAloneExam() {
        return aloneExam;
    }

    public void setAloneExam(List<TryExam> aloneExam) {
        this.aloneExam = aloneExam;
    }

    public List<Course> getNewCourseList() {
        return newCourseList;
    }

    public void setNewCourseList(List<Course> newCourseList) {
        this.newCourseList = newCourseList;
    }

    public List<Course> getHotCourseList() {
        return hotCourseList;
    }

    public void setHotCourseList(List<Course> hotCourseList) {
        this.hotCourseList = hotCourseList;
    }

    public List<Course> getMaxCountCourseList() {
        return maxCountCourseList;
    }

    public void setMaxCountCourseList(List<Course> maxCountCourseList) {
        this.maxCountCourseList = maxCountCourseList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeLong(this.todayStudy);
        dest.writeLong(this.seriesClock);
        dest.writeLong(this.allStudyTime);
        dest.writeLong(this.noPassNum);
        dest.writeString(this.labelName);
        dest.writeParcelable(this.downMenu, flags);
        // writeTypedList writes a count and then each element without its class name. A null list
        // is written as -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.appletList);
        dest.writeParcelable(this.growStudy, flags);
        dest.writeTypedList(this.lessonWatchHisList);
        dest.writeTypedList(this.aloneExam);
        // writeList stores each element with its class name, so reading needs Course's class
        // loader. A null list is written as -1, and readList then adds nothing, so it comes back
        // as an empty list rather than null.
        dest.writeList(this.newCourseList);
        dest.writeList(this.hotCourseList);
        dest.writeList(this.maxCountCourseList);
        dest.writeParcelable(this.studyNoteInfo,flags);
    }

    /**
     * Fills an existing instance from a parcel. Its steps repeat the Parcel constructor one for
     * one, and both must keep matching writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.userName = source.readString();
        this.todayStudy = source.readLong();
        this.seriesClock = source.readLong();
        this.allStudyTime = source.readLong();
        this.noPassNum = source.readLong();
        this.labelName = source.readString();
        this.downMenu = source.readParcelable(DownMenu.class.getClassLoader());
        this.appletList = source.createTypedArrayList(StudyHomeApplet.CREATOR);
        this.growStudy = source.readParcelable(StudyHomeGrowth.class.getClassLoader());
        this.lessonWatchHisList = source.createTypedArrayList(StudyHomeCourse.CREATOR);
        this.aloneExam = source.createTypedArrayList(TryExam.CREATOR);
        // A new list is created first because readList appends into the list it is given and does
        // not create one.
        this.newCourseList = new ArrayList<Course>();
        source.readList(this.newCourseList, Course.class.getClassLoader());
        this.hotCourseList = new ArrayList<Course>();
        source.readList(this.hotCourseList, Course.class.getClassLoader());
        this.maxCountCourseList = new ArrayList<Course>();
        source.readList(this.maxCountCourseList, Course.class.getClassLoader());
        this.studyNoteInfo = source.readParcelable(StudyNoteInfo.class.getClassLoader());
    }

    /**
     * Leaves every object and list null and every count at 0 until the setters fill them in.
     */
    public StudyHome() {
    }

    /**
     * Protected, so outside the package instances are rebuilt through CREATOR.
     */
    protected StudyHome(Parcel in) {
        this.userName = in.readString();
        this.todayStudy = in.readLong();
        this.seriesClock = in.readLong();
        this.allStudyTime = in.readLong();
        this.noPassNum = in.readLong();
        this.labelName = in.readString();
        this.downMenu = in.readParcelable(DownMenu.class.getClassLoader());
        this.appletList = in.createTypedArrayList(StudyHomeApplet.CREATOR);
        this.growStudy = in.readParcelable(StudyHomeGrowth.class.getClassLoader());
        this.lessonWatchHisList = in.createTypedArrayList(StudyHomeCourse.CREATOR);
        this.aloneExam = in.createTypedArrayList(TryExam.CREATOR);
        this.newCourseList = new ArrayList<Course>();
        in.readList(this.newCourseList, Course.class.getClassLoader());
        this.hotCourseList = new ArrayList<Course>();
        in.readList(this.hotCourseList, Course.class.getClassLoader());
        this.maxCountCourseList = new ArrayList<Course>();
        in.readList(this.maxCountCourseList, Course.class.getClassLoader());
        this.studyNoteInfo = in.readParcelable(StudyNoteInfo.class.getClassLoader());
    }

    /**
     * Parcelable readers such as readParcelable find this static field to rebuild instances;
     * newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<StudyHome> CREATOR = new Parcelable.Creator<StudyHome>() {
        @Override
        public StudyHome createFromParcel(Parcel source) {
            return new StudyHome(source);
        }

        @Override
        public StudyHome[] newArray(int size) {
            return new StudyHome[size];
        }
    };
}
