/*
 * Holds one grade band, meaning a nullable score range with a grade label, color and grade URL,
 * and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.garrenex.zcloud.bean.ability;

import android.os.Parcel;
import android.os.Parcelable;

public class AbilityGrade implements Parcelable {
    private Double minScore;
    private Double maxScore;
    private String grade;
    private String color;
    private String gradeUrl;

    public Double getMinScore() {
        return minScore;
    }

    public void setMinScore(Double minScore) {
        this.minScore = minScore;
    }

    public Double getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Double maxScore) {
        this.maxScore = maxScore;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getGradeUrl() {
        return gradeUrl;
    }

    public void setGradeUrl(String gradeUrl) {
        this.gradeUrl = gradeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeDouble so that a null Double survives the round trip
        // and reads back as null.
        dest.writeValue(this.minScore);
        dest.writeValue(this.maxScore);
        dest.writeString(this.grade);
        dest.writeString(this.color);
        dest.writeString(this.gradeUrl);
    }

    public AbilityGrade() {
    }

    /**
     * Reads two Doubles and then three Strings, matching the write order exactly; changing the
     * order on either side shifts every later field.
     */
    protected AbilityGrade(Parcel in) {
        this.minScore = (Double) in.readValue(Double.class.getClassLoader());
        this.maxScore = (Double) in.readValue(Double.class.getClassLoader());
        this.grade = in.readString();
        this.color = in.readString();
        this.gradeUrl = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling.
     */
    public static final Creator<AbilityGrade> CREATOR = new Creator<AbilityGrade>() {
        @Override
        public AbilityGrade createFromParcel(Parcel source) {
            return new AbilityGrade(source);
        }

        @Override
        public AbilityGrade[] newArray(int size) {
            return new AbilityGrade[size];
        }
    };
}
