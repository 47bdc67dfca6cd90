/*
 * Holds one check item: its full score, first and second scores with grades and colors, an
 * average, a single score and grade, a checker, flags and a list of AbilitySetScoreInfo entries.
 * Through Parcelable, writeToParcel writes the fields in a fixed sequence and the protected Parcel
 * constructor, called by CREATOR, reads them back in that sequence. AbilityCheckInfo uses this
 * CREATOR to rebuild its itemView and daftList, so any change to this parcel layout changes what
 * those lists read.
 */
package com.garrenex.zcloud.bean.ability;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AbilityFirstCheck implements Parcelable {

    private String id;
    private String title;
    /**
     * Scores here are boxed Integer, so null means no value, and writeValue and readValue keep
     * that null through the parcel.
     */
    private Integer fullScore;      // 满分

    private Integer firstScore;     // 一次考核得分
    private String firstGrade;
    private String firstGradeColor; // 颜色

    private Integer secondScore;    // 二次考核得分
    private String secondGrade;
    private String secondGradeColor;

    /**
     * gradeColor is separate from firstGradeColor and secondGradeColor; nothing in this class sets
     * one from the others.
     */
    private String gradeColor;

    /**
     * Stored as given; this class computes no average from firstScore and secondScore.
     */
    private Integer avgScore;       // 均值
    private String avgGrade;

    private Integer score;
    private String grade;

    /**
     * Declared here but written after scoreNum, just before checkView; the parcel order, not the
     * declaration order, is what both sides must share.
     */
    private boolean isCheckAll;

    private ArrayList<AbilitySetScoreInfo> checkView; // 技能列表

    private String dsCheckUser;
    private String dsCheckUserName;
    private String isCheck;

    private Integer scoreNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getFullScore() {
        return fullScore;
    }

    public void setFullScore(Integer fullScore) {
        this.fullScore = fullScore;
    }

    public Integer getFirstScore() {
        return firstScore;
    }

    public void setFirstScore(Integer firstScore) {
        this.firstScore = firstScore;
    }

    public String getFirstGrade() {
        return firstGrade;
    }

    public void setFirstGrade(String firstGrade) {
        this.firstGrade = firstGrade;
    }

    public String getFirstGradeColor() {
        return firstGradeColor;
    }

    public void setFirstGradeColor(String firstGradeColor) {
        this.firstGradeColor = firstGradeColor;
    }

    public Integer getSecondScore() {
        return secondScore;
    }

    public void setSecondScore(Integer secondScore) {
        this.secondScore = secondScore;
    }

    public String getSecondGrade() {
        return secondGrade;
    }

    public void setSecondGrade(String secondGrade) {
        this.secondGrade = secondGrade;
    }

    public String getSecondGradeColor() {
        return secondGradeColor;
    }

    public void setSecondGradeColor(String secondGradeColor) {
        this.secondGradeColor = secondGradeColor;
    }

    public String getGradeColor() {
        return gradeColor;
    }

    public void setGradeColor(String gradeColor) {
        this.gradeColor = gradeColor;
    }

    public Integer getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(Integer avgScore) {
        this.avgScore = avgScore;
    }

    public String getAvgGrade() {
        return avgGrade;
    }

    public void setAvgGrade(String avgGrade) {
        this.avgGrade = avgGrade;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isCheckAll() {
        return isCheckAll;
    }

    public void setCheckAll(boolean checkAll) {
        isCheckAll = checkAll;
    }

    public ArrayList<AbilitySetScoreInfo> getCheckView() {
        return checkView;
    }

    public Integer getScoreNum() {
        return scoreNum;
    }

    /**
     * Returns this, unlike every other setter here, so it can end a construction chain such as new
     * AbilityFirstCheck().setScoreNum(3).
     */
    public AbilityFirstCheck setScoreNum(Integer scoreNum) {
        this.scoreNum = scoreNum;
        return this;
    }

    public void setCheckView(ArrayList<AbilitySetScoreInfo> checkView) {
        this.checkView = checkView;
    }

    public String getDsCheckUser() {
        return dsCheckUser;
    }

    public void setDsCheckUser(String dsCheckUser) {
        this.dsCheckUser = dsCheckUser;
    }

    public String getDsCheckUserName() {
        return dsCheckUserName;
    }

    public void setDsCheckUserName(String dsCheckUserName) {
        this.dsCheckUserName = dsCheckUserName;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Returns 0 since no file descriptor is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The calls here and the reads in the Parcel constructor must stay aligned one to one, since a
     * Parcel has no field names and a shifted read picks up the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        // A null fullScore is written as a null marker and read back as null, while 100 comes back
        // as Integer 100.
        dest.writeValue(this.fullScore);
        dest.writeValue(this.firstScore);
        dest.writeString(this.firstGrade);
        dest.writeString(this.firstGradeColor);
        dest.writeValue(this.secondScore);
        dest.writeString(this.secondGrade);
        dest.writeString(this.secondGradeColor);
        dest.writeString(this.gradeColor);
        dest.writeValue(this.avgScore);
        dest.writeString(this.avgGrade);
        dest.writeValue(this.score);
        dest.writeString(this.grade);
        dest.writeString(this.dsCheckUser);
        dest.writeString(this.dsCheckUserName);
        dest.writeString(this.isCheck);
        dest.writeValue(this.scoreNum);
        // true is written as byte 1 and read back as true through != 0.
        dest.writeByte(this.isCheckAll ? (byte) 1 : (byte) 0);
        // The list goes last, as a length and then each element; a null list is marked and comes
        // back null from createTypedArrayList.
        dest.writeTypedList(this.checkView);
    }

    public AbilityFirstCheck() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; it is protected and reached through
     * CREATOR.
     */
    protected AbilityFirstCheck(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.fullScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstGrade = in.readString();
        this.firstGradeColor = in.readString();
        this.secondScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.secondGrade = in.readString();
        this.secondGradeColor = in.readString();
        this.gradeColor = in.readString();
        this.avgScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avgGrade = in.readString();
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.grade = in.readString();
        this.dsCheckUser = in.readString();
        this.dsCheckUserName = in.readString();
        this.isCheck = in.readString();
        this.scoreNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCheckAll = in.readByte() != 0;
        // Each element is rebuilt with AbilitySetScoreInfo.CREATOR, so that type must keep its own
        // write and read orders matching.
        this.checkView = in.createTypedArrayList(AbilitySetScoreInfo.CREATOR);
    }

    /**
     * Required by Parcelable. createFromParcel calls the protected constructor, and newArray
     * returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<AbilityFirstCheck> CREATOR = new Parcelable.Creator<AbilityFirstCheck>() {
        @Override
        public AbilityFirstCheck createFromParcel(Parcel source) {
            return new AbilityFirstCheck(source);
        }

        @Override
        public AbilityFirstCheck[] newArray(int size) {
            return new AbilityFirstCheck[size];
        }
    };
}
