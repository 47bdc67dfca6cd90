/*
 * Carries one course type with its total and completed course counts, and can be passed through an
 * Android Parcel. writeToParcel writes the four strings in a fixed order, and the Parcel
 * constructor reads them back in that same order, which lets CREATOR rebuild an equal object. A
 * new field has to be added at the same position in both.
 */
package com.garrenex.zcloud.bean.growthpass;

import android.os.Parcel;
import android.os.Parcelable;

public class GrowthCourseTypeList implements Parcelable {

    /**
     * typeId	课程类型id
     * typeName	课程类型名称
     * courseCount	课程总数量
     * passCount	已完成课程数量
     */

    private String typeId;
    private String typeName;
    private String courseCount;
    private String passCount;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeId);
        dest.writeString(this.typeName);
        dest.writeString(this.courseCount);
        dest.writeString(this.passCount);
    }

    public GrowthCourseTypeList() {
    }

    /**
     * Reads must follow the write order of writeToParcel. A mismatch would shift values into the
     * wrong fields rather than fail.
     */
    protected GrowthCourseTypeList(Parcel in) {
        this.typeId = in.readString();
        this.typeName = in.readString();
        this.courseCount = in.readString();
        this.passCount = in.readString();
    }

    public static final Creator<GrowthCourseTypeList> CREATOR = new Creator<GrowthCourseTypeList>() {
        @Override
        public GrowthCourseTypeList createFromParcel(Parcel source) {
            return new GrowthCourseTypeList(source);
        }

        @Override
        public GrowthCourseTypeList[] newArray(int size) {
            return new GrowthCourseTypeList[size];
        }
    };
}
