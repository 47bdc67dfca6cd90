/*
 * Carries one scoring item of an ability assessment: step, view and criteria text, full score,
 * first and second reviewer scores with grades, colours and comments, a final score and grade,
 * index and size values, an upload flag and a picture URL. It can travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order and encoding. CREATOR rebuilds an instance through that constructor. The
 * four Integer scores carry a presence byte so that null survives a round trip, while the int
 * fields come back as 0 when they were never set.
 */
package com.garrenex.zcloud.bean.ability;

import android.os.Parcel;
import android.os.Parcelable;

public class AbilitySetScoreInfo implements Parcelable {

    private String id;
    private String stepName;
    private String examView;
    private String scoreCriteria;
    /**
     * fullScore, firstScore, secondScore and score are boxed Integers, so "not scored" (null)
     * stays distinct from a score of 0.
     */
    private Integer fullScore;
    private Integer firstScore;
    private String firstGrade;
    private String firstGradeColor;
    private Integer secondScore;
    private String secondGrade;
    private String secondGradeColor;
    private Integer score;
    private String grade;
    private String gradeUrl;
    private String firstComment;
    private String secondComment;
    private String comment;
    private String title;
    /**
     * bigIndex, littleIndex and littleSize are primitive ints, so an unset value is 0 both here
     * and after a parcel round trip.
     */
    private int bigIndex;
    private int littleIndex;
    private int littleSize;
    /**
     * uploadFlag is an int rather than a boolean, and it defaults to 0 like the index fields.
     */
    private int uploadFlag;
    private String picUrl;

    /**
     * The no-argument constructor leaves every String and Integer null and every int 0, ready to
     * be filled through setters.
     */
    public AbilitySetScoreInfo() {
    }

    /**
     * Each read must mirror writeToParcel step by step. Adding, removing or reordering a field in
     * one method but not the other shifts every later read and scrambles the rebuilt object.
     */
    protected AbilitySetScoreInfo(Parcel in) {
        id = in.readString();
        stepName = in.readString();
        examView = in.readString();
        scoreCriteria = in.readString();
        // A 0 byte means the writer saw null and wrote no int; any other byte means an int
        // follows. For example, fullScore 100 goes out as byte 1 then 100 and reads back as 100,
        // while null goes out as byte 0 alone and reads back as null.
        if (in.readByte() == 0) {
            fullScore = null;
        } else {
            fullScore = in.readInt();
        }
        if (in.readByte() == 0) {
            firstScore = null;
        } else {
            firstScore = in.readInt();
        }
        firstGrade = in.readString();
        firstGradeColor = in.readString();
        if (in.readByte() == 0) {
            secondScore = null;
        } else {
            secondScore = in.readInt();
        }
        secondGrade = in.readString();
        secondGradeColor = in.readString();
        if (in.readByte() == 0) {
            score = null;
        } else {
            score = in.readInt();
        }
        grade = in.readString();
        gradeUrl = in.readString();
        firstComment = in.readString();
        secondComment = in.readString();
        comment = in.readString();
        title = in.readString();
        // These four ints are read with no presence byte because writeToParcel always writes them.
        bigIndex = in.readInt();
        littleIndex = in.readInt();
        littleSize = in.readInt();
        uploadFlag = in.readInt();
        picUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(stepName);
        dest.writeString(examView);
        dest.writeString(scoreCriteria);
        // Passing a null Integer to writeInt would unbox it and throw NullPointerException. So the
        // flag byte is written first, and the int is written only when a value exists.
        if (fullScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fullScore);
        }
        if (firstScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(firstScore);
        }
        dest.writeString(firstGrade);
        dest.writeString(firstGradeColor);
        if (secondScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(secondScore);
        }
        dest.writeString(secondGrade);
        dest.writeString(secondGradeColor);
        if (score == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(score);
        }
        dest.writeString(grade);
        dest.writeString(gradeUrl);
        dest.writeString(firstComment);
        dest.writeString(secondComment);
        dest.writeString(comment);
        dest.writeString(title);
        // These ints are written unconditionally because a primitive int can never be null.
        dest.writeInt(bigIndex);
        dest.writeInt(littleIndex);
        dest.writeInt(littleSize);
        dest.writeInt(uploadFlag);
        dest.writeString(picUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getExamView() {
        return examView;
    }

    public void setExamView(String examView) {
        this.examView = examView;
    }

    public String getScoreCriteria() {
        return scoreCriteria;
    }

    public void setScoreCriteria(String scoreCriteria) {
        this.scoreCriteria = scoreCriteria;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getGradeUrl() {
        return gradeUrl;
    }

    public void setGradeUrl(String gradeUrl) {
        this.gradeUrl = gradeUrl;
    }

    public String getFirstComment() {
        return firstComment;
    }

    public void setFirstComment(String firstComment) {
        this.firstComment = firstComment;
    }

    public String getSecondComment() {
        return secondComment;
    }

    public void setSecondComment(String secondComment) {
        this.secondComment = secondComment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBigIndex() {
        return bigIndex;
    }

    public void setBigIndex(int bigIndex) {
        this.bigIndex = bigIndex;
    }

    public int getLittleIndex() {
        return littleIndex;
    }

    public void setLittleIndex(int littleIndex) {
        this.littleIndex = littleIndex;
    }

    public int getLittleSize() {
        return littleSize;
    }

    public void setLittleSize(int littleSize) {
        this.littleSize = littleSize;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Android looks up a public static field named CREATOR when unparceling, so its name and type
     * must stay as they are. createFromParcel hands the work to the protected constructor, keeping
     * the read order in one place.
     */
    public static final Creator<AbilitySetScoreInfo> CREATOR = new Creator<AbilitySetScoreInfo>() {
        @Override
        public AbilitySetScoreInfo createFromParcel(Parcel in) {
            return new AbilitySetScoreInfo(in);
        }

        @Override
        public AbilitySetScoreInfo[] newArray(int size) {
            return new AbilitySetScoreInfo[size];
        }
    };

}
