/*
 * Holds one answer to a post and passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor form a pair: they write and read the same 19 fields in the same order and
 * with the same String or long type. The CREATOR rebuilds an instance through that constructor.
 * Flags such as canDel are kept as Strings rather than booleans, and the setters store values as
 * given, with no checks.
 */
package com.garrenex.zcloud.postbar.answerlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  帖子的回答内容
 */

public class PostBarAnswerInfo implements Parcelable {

    /**
     * Any String field may stay null; writeString and readString carry null through the Parcel
     * unchanged.
     */
    private String answerId;
    private String answerUserId;
    private String answerUserName;
    private String answerUserHead;
    private String answerText;
    private String answerTime;
    private String isAnonymous;
    /**
     * Counts are long and travel with writeLong and readLong; they stay 0 on an instance built
     * with the no-argument constructor.
     */
    private long agreeCount;
    private long opposeCount;
    private String isAssess;
    private long commentCount;
    private String isLecturer;
    private String isVip;
    private String isHandpick;//精品回答
    private String canDel;//是否能删除  Y代表能删除,N代表不能删除
    private String askId; //帖子ID
    private String askTitle;
    private String ipCity;
    private String deptName;

    public String getIpCity() {
        return ipCity;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }

    public String getAnswerUserHead() {
        return answerUserHead;
    }

    public void setAnswerUserHead(String answerUserHead) {
        this.answerUserHead = answerUserHead;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public long getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(long agreeCount) {
        this.agreeCount = agreeCount;
    }

    public long getOpposeCount() {
        return opposeCount;
    }

    public void setOpposeCount(long opposeCount) {
        this.opposeCount = opposeCount;
    }

    public String getIsAssess() {
        return isAssess;
    }

    public void setIsAssess(String isAssess) {
        this.isAssess = isAssess;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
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

    public String getIsHandpick() {
        return isHandpick;
    }

    public void setIsHandpick(String isHandpick) {
        this.isHandpick = isHandpick;
    }

    /**
     * Returned as stored; per the field comment Y means deletable and N not, and any other value
     * or null is left to the caller to judge.
     */
    public String getCanDel() {
        return canDel;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public String getAskTitle() {
        return askTitle;
    }

    public void setAskTitle(String askTitle) {
        this.askTitle = askTitle;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: any field added, removed or moved must be changed
        // identically in the constructor below, or every later read picks up the wrong value.
        dest.writeString(answerId);
        dest.writeString(answerUserId);
        dest.writeString(answerUserName);
        dest.writeString(answerUserHead);
        dest.writeString(answerText);
        dest.writeString(answerTime);
        dest.writeString(isAnonymous);
        // The three long values sit between Strings; reading one of them as a String would shift
        // every field after it.
        dest.writeLong(agreeCount);
        dest.writeLong(opposeCount);
        dest.writeString(isAssess);
        dest.writeLong(commentCount);
        dest.writeString(isLecturer);
        dest.writeString(isVip);
        dest.writeString(isHandpick);
        dest.writeString(canDel);
        dest.writeString(askId);
        dest.writeString(askTitle);
        // Appending new fields after deptName, in both methods, keeps all earlier positions
        // unchanged.
        dest.writeString(ipCity);
        dest.writeString(deptName);
    }

    /**
     * Leaves every String null and every count 0, to be filled through the setters.
     */
    public PostBarAnswerInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. It is protected, so code outside the
     * package builds instances from a Parcel through CREATOR.
     */
    protected PostBarAnswerInfo(Parcel in) {
        answerId = in.readString();
        answerUserId = in.readString();
        answerUserName = in.readString();
        answerUserHead = in.readString();
        answerText = in.readString();
        answerTime = in.readString();
        isAnonymous = in.readString();
        agreeCount = in.readLong();
        opposeCount = in.readLong();
        isAssess = in.readString();
        commentCount = in.readLong();
        isLecturer = in.readString();
        isVip = in.readString();
        isHandpick = in.readString();
        canDel = in.readString();
        askId = in.readString();
        askTitle = in.readString();
        ipCity = in.readString();
        deptName = in.readString();
    }

    /**
     * The Parcelable framework looks this field up by name, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<PostBarAnswerInfo> CREATOR = new Creator<PostBarAnswerInfo>() {
        @Override
        public PostBarAnswerInfo createFromParcel(Parcel source) {
            return new PostBarAnswerInfo(source);
        }

        @Override
        public PostBarAnswerInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new PostBarAnswerInfo[size];
        }
    };
}
