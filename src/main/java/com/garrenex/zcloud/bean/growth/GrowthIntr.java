/*
 * Carries seven text values about a growth lesson between Android components by implementing
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry point Android calls to rebuild instances, so
 * adding a field means changing both methods in step.
 */
package com.garrenex.zcloud.bean.growth;

import android.os.Parcel;
import android.os.Parcelable;

public class GrowthIntr implements Parcelable {

    private String lessonId;
    private String growthId;
    private String isPass;
    private String postName;
    private String categoryName;
    private String growLessonType;
    private String barrierType;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getGrowthId() {
        return growthId;
    }

    public void setGrowthId(String growthId) {
        this.growthId = growthId;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGrowLessonType() {
        return growLessonType;
    }

    public void setGrowLessonType(String growLessonType) {
        this.growLessonType = growLessonType;
    }

    public String getBarrierType() {
        return barrierType;
    }

    public void setBarrierType(String barrierType) {
        this.barrierType = barrierType;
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
        // writeString accepts null, so unset fields travel as null and come back as null. The
        // order of these calls is the wire format.
        dest.writeString(this.lessonId);
        dest.writeString(this.growthId);
        dest.writeString(this.isPass);
        dest.writeString(this.postName);
        dest.writeString(this.categoryName);
        dest.writeString(this.growLessonType);
        dest.writeString(this.barrierType);
    }

    public GrowthIntr() {
    }

    /**
     * This constructor is protected and used by CREATOR. Reading in any order other than the one
     * in writeToParcel shifts every value into the wrong field.
     */
    protected GrowthIntr(Parcel in) {
        this.lessonId = in.readString();
        this.growthId = in.readString();
        this.isPass = in.readString();
        this.postName = in.readString();
        this.categoryName = in.readString();
        this.growLessonType = in.readString();
        this.barrierType = in.readString();
    }

    public static final Parcelable.Creator<GrowthIntr> CREATOR = new Parcelable.Creator<GrowthIntr>() {
        @Override
        public GrowthIntr createFromParcel(Parcel source) {
            return new GrowthIntr(source);
        }

        // Lets Android allocate typed arrays when a list or array of these objects is unparcelled.
        @Override
        public GrowthIntr[] newArray(int size) {
            return new GrowthIntr[size];
        }
    };
}
