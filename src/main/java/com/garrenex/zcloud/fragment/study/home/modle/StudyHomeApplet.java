/*
 * Plain data object for one applet entry: six string fields with getters and setters. It is
 * Parcelable so that StudyHome can carry a typed list of it. writeToParcel and the Parcel
 * constructor handle the six strings in the same order. Because every field is a string, reading
 * them in a different order would silently swap values instead of failing.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyHomeApplet implements Parcelable {

    private String id;
    private String appletName;
    private String appletUrl;
    private String appletValue;
    private String appletType;
    /**
     * seq is kept as a string, so nothing here checks that it is numeric or orders entries by it.
     */
    private String seq;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getAppletUrl() {
        return appletUrl;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public String getAppletValue() {
        return appletValue;
    }

    public void setAppletValue(String appletValue) {
        this.appletValue = appletValue;
    }

    public String getAppletType() {
        return appletType;
    }

    public void setAppletType(String appletType) {
        this.appletType = appletType;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset fields survive a round
        // trip unchanged.
        dest.writeString(this.id);
        dest.writeString(this.appletName);
        dest.writeString(this.appletUrl);
        dest.writeString(this.appletValue);
        dest.writeString(this.appletType);
        dest.writeString(this.seq);
    }

    public StudyHomeApplet() {
    }

    /**
     * Each read must follow the matching write exactly; a parcel holds no field names to line them
     * up.
     */
    protected StudyHomeApplet(Parcel in) {
        this.id = in.readString();
        this.appletName = in.readString();
        this.appletUrl = in.readString();
        this.appletValue = in.readString();
        this.appletType = in.readString();
        this.seq = in.readString();
    }

    /**
     * StudyHome rebuilds its applet list through this CREATOR by calling createTypedArrayList.
     */
    public static final Parcelable.Creator<StudyHomeApplet> CREATOR = new Parcelable.Creator<StudyHomeApplet>() {
        @Override
        public StudyHomeApplet createFromParcel(Parcel source) {
            return new StudyHomeApplet(source);
        }

        @Override
        public StudyHomeApplet[] newArray(int size) {
            return new StudyHomeApplet[size];
        }
    };
}
