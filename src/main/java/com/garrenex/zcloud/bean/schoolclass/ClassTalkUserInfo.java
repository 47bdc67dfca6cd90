/*
 * Holds one assigned member as an id and a name. It is Parcelable so that lists of these can
 * travel inside ClassTalkInfo and WorkTaskDetail parcels, through writeTypedList and
 * createTypedArrayList.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One member a class task (work, talk or exam) is assigned to.
 */
public class ClassTalkUserInfo implements Parcelable {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ClassTalkUserInfo() {
    }

    /**
     * Reads userId and then userName, the order writeToParcel writes them. Changing the order on
     * only one side would swap the two values.
     */
    protected ClassTalkUserInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ClassTalkInfo and WorkTaskDetail pass this CREATOR to createTypedArrayList to rebuild each
     * list element, so it must stay public and static.
     */
    public static final Creator<ClassTalkUserInfo> CREATOR = new Creator<ClassTalkUserInfo>() {
        @Override
        public ClassTalkUserInfo createFromParcel(Parcel source) {
            return new ClassTalkUserInfo(source);
        }

        @Override
        public ClassTalkUserInfo[] newArray(int size) {
            return new ClassTalkUserInfo[size];
        }
    };
}
