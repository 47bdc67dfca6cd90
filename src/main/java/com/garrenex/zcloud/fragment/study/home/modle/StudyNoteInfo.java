/*
 * Holds a course count and a note count and moves them through an Android Parcel. writeToParcel
 * writes courseCount and then noteCount. readFromParcel and the Parcel constructor both read the
 * two values back in that same order, so all three must change together. CREATOR rebuilds
 * instances through the protected constructor.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyNoteInfo implements Parcelable {
    private int courseCount;
    private int noteCount;

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two ints are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.courseCount);
        dest.writeInt(this.noteCount);
    }

    /**
     * Refills this existing instance instead of creating a new one, reading the ints in the order
     * writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.courseCount = source.readInt();
        this.noteCount = source.readInt();
    }

    public StudyNoteInfo() {
    }

    protected StudyNoteInfo(Parcel in) {
        this.courseCount = in.readInt();
        this.noteCount = in.readInt();
    }

    public static final Parcelable.Creator<StudyNoteInfo> CREATOR = new Parcelable.Creator<StudyNoteInfo>() {
        @Override
        public StudyNoteInfo createFromParcel(Parcel source) {
            return new StudyNoteInfo(source);
        }

        @Override
        public StudyNoteInfo[] newArray(int size) {
            return new StudyNoteInfo[size];
        }
    };
}
