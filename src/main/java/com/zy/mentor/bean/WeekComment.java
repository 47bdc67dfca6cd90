/*
 * Holds one comment as six string fields and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields, and CREATOR rebuilds an instance through the
 * Parcel constructor, so the two must read and write the same sequence. Every field starts null
 * and is filled either through the setters or from a parcel.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment on a weekly report or a task. canDel "1" means the current user may delete it;
 * publishContent comes unicode-escaped.
 */
public class WeekComment implements Parcelable {
    private String id;
    private String userName;
    private String headUrl;
    private String publishTime;
    private String publishContent;
    private String canDel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishContent() {
        return publishContent;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public String getCanDel() {
        return canDel;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }

    /**
     * The no-argument constructor leaves every field null, for code that fills the object through
     * the setters.
     */
    public WeekComment() {
    }

    /**
     * Reads in the same id, userName, headUrl, publishTime, publishContent, canDel order that
     * writeToParcel writes. Reordering either side shifts every later value into the wrong field.
     * A null field comes back null, since writeString and readString carry null.
     */
    protected WeekComment(Parcel in) {
        this.id = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.publishTime = in.readString();
        this.publishContent = in.readString();
        this.canDel = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order matched to the Parcel constructor; adding a field means adding it at the
        // same position in both places.
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.publishTime);
        dest.writeString(this.publishContent);
        dest.writeString(this.canDel);
    }

    /**
     * The platform finds this static field by name to rebuild instances. newArray only sizes an
     * empty array.
     */
    public static final Creator<WeekComment> CREATOR = new Creator<WeekComment>() {
        @Override
        public WeekComment createFromParcel(Parcel source) {
            return new WeekComment(source);
        }

        @Override
        public WeekComment[] newArray(int size) {
            return new WeekComment[size];
        }
    };
}
