/*
 * Holds five string fields, a mentor type and read value plus a user's name, head and department,
 * and lets them be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the fields in one fixed order, and CREATOR lets the platform rebuild instances
 * from that stream.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentityInfo implements Parcelable {
    private String mentorType;
    private String mentorRead;
    private String userName;
    private String userHead;
    private String userDept;

    public String getMentorType() {
        return mentorType;
    }

    public void setMentorType(String mentorType) {
        this.mentorType = mentorType;
    }

    public String getMentorRead() {
        return mentorRead;
    }

    public void setMentorRead(String mentorRead) {
        this.mentorRead = mentorRead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserDept() {
        return userDept;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mentorType);
        dest.writeString(this.mentorRead);
        dest.writeString(this.userName);
        dest.writeString(this.userHead);
        dest.writeString(this.userDept);
    }

    public IdentityInfo() {
    }

    protected IdentityInfo(Parcel in) {
        this.mentorType = in.readString();
        this.mentorRead = in.readString();
        this.userName = in.readString();
        this.userHead = in.readString();
        this.userDept = in.readString();
    }

    /**
     * Platform hook that turns a parcel back into an IdentityInfo and sizes typed arrays of them.
     */
    public static final Creator<IdentityInfo> CREATOR = new Creator<IdentityInfo>() {
        @Override
        public IdentityInfo createFromParcel(Parcel source) {
            return new IdentityInfo(source);
        }

        @Override
        public IdentityInfo[] newArray(int size) {
            return new IdentityInfo[size];
        }
    };
}
