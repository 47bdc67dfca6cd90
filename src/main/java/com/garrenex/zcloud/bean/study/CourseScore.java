/*
 * Holds a course's rating breakdown: five per-star counts, a total and two score strings. It is
 * Parcelable so it can be passed between Android components in a Bundle or Intent. writeToParcel
 * and the Parcel constructor go through the fields in the same fixed order, and Android calls
 * CREATOR to rebuild instances on the receiving side.
 */
package com.garrenex.zcloud.bean.study;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseScore implements Parcelable {

    private long fiveStar;    //5
    private long fourStar;    //4
    private long threeStar;    //3
    private long twoStar;    //2
    private long oneStar;    //1
    /**
     * total is kept apart from the five star counts. Nothing here checks that star counts of 3, 2,
     * 0, 0 and 1 add up to a total of 6.
     */
    private int total;  //总人数
    private String sumScore; //总评分
    private String comperScore; //平均评分

    public long getFiveStar() {
        return fiveStar;
    }

    public void setFiveStar(long fiveStar) {
        this.fiveStar = fiveStar;
    }

    public long getFourStar() {
        return fourStar;
    }

    public void setFourStar(long fourStar) {
        this.fourStar = fourStar;
    }

    public long getThreeStar() {
        return threeStar;
    }

    public void setThreeStar(long threeStar) {
        this.threeStar = threeStar;
    }

    public long getTwoStar() {
        return twoStar;
    }

    public void setTwoStar(long twoStar) {
        this.twoStar = twoStar;
    }

    public long getOneStar() {
        return oneStar;
    }

    public void setOneStar(long oneStar) {
        this.oneStar = oneStar;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getSumScore() {
        return sumScore;
    }

    public void setSumScore(String sumScore) {
        this.sumScore = sumScore;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types must match the Parcel constructor exactly: five longs, one int, then
        // two Strings. Adding a field here but not there shifts every later read, so sumScore
        // would be read from the wrong bytes.
        dest.writeLong(this.fiveStar);
        dest.writeLong(this.fourStar);
        dest.writeLong(this.threeStar);
        dest.writeLong(this.twoStar);
        dest.writeLong(this.oneStar);
        dest.writeInt(this.total);
        // writeString accepts null and readString gives null back, so unset score strings survive
        // the round trip.
        dest.writeString(this.sumScore);
        dest.writeString(this.comperScore);
    }

    public CourseScore() {
    }

    protected CourseScore(Parcel in) {
        this.fiveStar = in.readLong();
        this.fourStar = in.readLong();
        this.threeStar = in.readLong();
        this.twoStar = in.readLong();
        this.oneStar = in.readLong();
        this.total = in.readInt();
        this.sumScore = in.readString();
        this.comperScore = in.readString();
    }

    public static final Parcelable.Creator<CourseScore> CREATOR = new Parcelable.Creator<CourseScore>() {
        @Override
        public CourseScore createFromParcel(Parcel source) {
            return new CourseScore(source);
        }

        @Override
        public CourseScore[] newArray(int size) {
            return new CourseScore[size];
        }
    };
}
