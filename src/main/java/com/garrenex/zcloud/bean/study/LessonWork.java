/*
 * Holds one practice entry of the kind LessonInfo keeps in its practiceList: text fields, a score,
 * two counters and a selection flag, each with a plain getter and setter. It implements Parcelable
 * so instances can travel inside Android Parcels. writeToParcel writes the 21 fields in a fixed
 * order, the protected Parcel constructor reads them back in exactly that order, and CREATOR calls
 * that constructor when Android rebuilds an instance. Any change to the field list has to be made
 * in both places at the same position.
 */
package com.garrenex.zcloud.bean.study;

import android.os.Parcel;
import android.os.Parcelable;

public class LessonWork implements Parcelable {

    private String id;
    private String title;
    private String note;
    private String reward;
    private String seq;
    private String isSubmit;
    private String textId;
    private String userId;
    private String userName;
    private String userHead;
    private String headUrl;
    private String isLecturer;
    private String isVip;
    private String exercise;
    private String subTime;
    /**
     * Accessed through getGetScore and setGetScore; as a primitive it reads 0 until set and
     * travels as one int in the parcel.
     */
    private int getScore;
    private String textUrl;
    private long commentCount;
    private long praiseCount;
    private String isPraise;//0 否 1 点赞
    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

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

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public int getGetScore() {
        return getScore;
    }

    public void setGetScore(int getScore) {
        this.getScore = getScore;
    }

    public String getTextUrl() {
        return textUrl;
    }

    public void setTextUrl(String textUrl) {
        this.textUrl = textUrl;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one; it
     * leaves every String null, the numbers 0 and isSelected false.
     */
    public LessonWork() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written contents hold only strings, numbers and a byte, with no
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: id is the 1st value, getScore the 16th (an int
        // after subTime), commentCount and praiseCount the 18th and 19th (longs), and isSelected
        // the 21st (a byte); reading in a different order would shift every later field. Null
        // strings are written as null and come back as null.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.note);
        dest.writeString(this.reward);
        dest.writeString(this.seq);
        dest.writeString(this.isSubmit);
        dest.writeString(this.textId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userHead);
        dest.writeString(this.headUrl);
        dest.writeString(this.isLecturer);
        dest.writeString(this.isVip);
        dest.writeString(this.exercise);
        dest.writeString(this.subTime);
        dest.writeInt(this.getScore);
        dest.writeString(this.textUrl);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.praiseCount);
        dest.writeString(this.isPraise);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values in the order writeToParcel wrote them; it is protected so that CREATOR, not
     * outside code, builds instances from a Parcel.
     */
    protected LessonWork(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.note = in.readString();
        this.reward = in.readString();
        this.seq = in.readString();
        this.isSubmit = in.readString();
        this.textId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userHead = in.readString();
        this.headUrl = in.readString();
        this.isLecturer = in.readString();
        this.isVip = in.readString();
        this.exercise = in.readString();
        this.subTime = in.readString();
        // Must stay readInt to match writeInt, or the following string and longs are read from the
        // wrong offsets.
        this.getScore = in.readInt();
        this.textUrl = in.readString();
        this.commentCount = in.readLong();
        this.praiseCount = in.readLong();
        this.isPraise = in.readString();
        // Any non-zero byte is read as true, matching the 1 written for a selected item.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this public static final CREATOR field by name to rebuild LessonWork objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<LessonWork> CREATOR = new Parcelable.Creator<LessonWork>() {
        @Override
        public LessonWork createFromParcel(Parcel source) {
            return new LessonWork(source);
        }

        @Override
        public LessonWork[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the platform fills
            // them in afterwards.
            return new LessonWork[size];
        }
    };
}
