/*
 * Holds one growth-lesson entry for the study home screen and lets it be passed between Android
 * components as a Parcelable. Most accessors store and return raw values, but getGrowLessonType
 * turns the stored code into a display label. writeToParcel and the Parcel constructor must handle
 * fields in the same order, because CREATOR rebuilds each instance from that stream.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StudyHomeGrowth implements Parcelable {
    private String passScore;
    private String custName;
    private String growLessonType;
    private int seq;
    private String title;
    private String image;
    private String passCount;
    private String postId;

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getGrowLessonType() {
        // Null or empty input returns "" so callers never receive null, and the switch below never
        // sees null, which would throw a NullPointerException.
        if(TextUtils.isEmpty(growLessonType)){
            return "";
        }
        // Codes map to labels: "1" to open course, "2" to basic course, "3" to advanced course.
        switch (growLessonType){
            case "1":
                return "公开课";
            case "2":
                return "基础课";
            case "3":
                return "进阶课";
        }
        // Any other code, such as "4", comes back unchanged as the raw stored string.
        return growLessonType;
    }

    public void setGrowLessonType(String growLessonType) {
        this.growLessonType = growLessonType;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly, because a
        // Parcel is read by position. Adding a field in only one of the two places would shift
        // every later value, including the int seq.
        dest.writeString(this.passScore);
        dest.writeString(this.custName);
        dest.writeString(this.growLessonType);
        dest.writeInt(this.seq);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.passCount);
        dest.writeString(this.postId);
    }

    public StudyHomeGrowth() {
    }

    /**
     * Reads fields in the same sequence that writeToParcel wrote them; CREATOR calls this to
     * rebuild an instance.
     */
    protected StudyHomeGrowth(Parcel in) {
        this.passScore = in.readString();
        this.custName = in.readString();
        this.growLessonType = in.readString();
        this.seq = in.readInt();
        this.title = in.readString();
        this.image = in.readString();
        this.passCount = in.readString();
        this.postId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel instances; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<StudyHomeGrowth> CREATOR = new Parcelable.Creator<StudyHomeGrowth>() {
        @Override
        public StudyHomeGrowth createFromParcel(Parcel source) {
            return new StudyHomeGrowth(source);
        }

        @Override
        public StudyHomeGrowth[] newArray(int size) {
            return new StudyHomeGrowth[size];
        }
    };
}
