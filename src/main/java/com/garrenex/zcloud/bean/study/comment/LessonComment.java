/*
 * Carries one lesson comment together with its replies and a set of rating, lesson and society
 * details, and lets Android move it through a Parcel. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence. The reply list sits
 * in the middle of that stream: each element is written through CommentReply's own parcel code and
 * rebuilt with CommentReply.CREATOR. Both paths cover every field, so a new field has to be
 * inserted at the same position in each.
 */
package com.garrenex.zcloud.bean.study.comment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LessonComment implements Parcelable {

    private String id;
    private String text;
    private String commentType;
    private String userId;
    private String userName;
    private String dept;
    private long diffTime;
    private String dateTime;
    private String createTime;
    private int praise;
    /**
     * Starts as "0" only for objects made with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever string was written, null included.
     */
    private String isPraise = "0";
    private String headUrl;
    /**
     * The reply count is a string kept apart from commentReplyList, and setting either one never
     * updates the other. A list of 3 replies can therefore sit beside a count of "0" unless the
     * caller sets both.
     */
    private String commentReplyListCount = "0";
    /**
     * Starts empty so a freshly built comment can be added to without a null check, but
     * setCommentReplyList can replace it with any list, null included.
     */
    private List<CommentReply> commentReplyList = new ArrayList<>();

    private String canDel;
    private String isLecturerOwner;
    private String isCommentOwner;

    private String content;
    private String title;
    private int scoreCount;
    private float score;
    private String lessonTitle;
    private String lessonId;

    private String lecturerId;
    private String sync;

    private String societyName;
    private String societyId;
    /**
     * The only boolean field; it is parceled as a single byte because the Parcel calls used here
     * have no boolean form.
     */
    private boolean isOpen;

    private String isLecturer;
    private String isVip;
    private String scoreTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Stores the given list reference as is, without copying it or touching commentReplyListCount.
     */
    public void setCommentReplyList(List<CommentReply> commentReplyList) {
        this.commentReplyList = commentReplyList;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPraise() {
        return praise;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCommentReplyListCount() {
        return commentReplyListCount;
    }

    public void setCommentReplyListCount(String commentReplyListCount) {
        this.commentReplyListCount = commentReplyListCount;
    }

    /**
     * Returns the internal list itself, so adding or removing replies through it changes this
     * comment directly, and the change is included in the next writeToParcel.
     */
    public List<CommentReply> getCommentReplyList() {
        return commentReplyList;
    }

    public String getCanDel() {
        return canDel;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }

    public String getIsLecturerOwner() {
        return isLecturerOwner;
    }

    public void setIsLecturerOwner(String isLecturerOwner) {
        this.isLecturerOwner = isLecturerOwner;
    }

    public String getIsCommentOwner() {
        return isCommentOwner;
    }

    public void setIsCommentOwner(String isCommentOwner) {
        this.isCommentOwner = isCommentOwner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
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

    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    /**
     * Returns 0 because no field, including the nested replies, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes commentType before text, which differs from the declaration order; what matters is
     * that the constructor reads in this same order. writeTypedList stores the list size and then
     * each CommentReply through its writeToParcel. A null list is written as a -1 size marker,
     * which createTypedArrayList turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.commentType);
        dest.writeString(this.text);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.dept);
        dest.writeLong(this.diffTime);
        dest.writeString(this.dateTime);
        dest.writeString(this.createTime);
        dest.writeInt(this.praise);
        dest.writeString(this.isPraise);
        dest.writeString(this.headUrl);
        dest.writeString(this.commentReplyListCount);
        dest.writeTypedList(this.commentReplyList);
        dest.writeString(this.canDel);
        dest.writeString(this.isLecturerOwner);
        dest.writeString(this.isCommentOwner);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeInt(this.scoreCount);
        dest.writeFloat(this.score);
        dest.writeString(this.lessonTitle);
        dest.writeString(this.lessonId);
        dest.writeString(this.lecturerId);
        dest.writeString(this.sync);
        dest.writeString(this.societyName);
        dest.writeString(this.societyId);
        // isOpen becomes byte 1 for true and 0 for false.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeString(this.isLecturer);
        dest.writeString(this.isVip);
        dest.writeString(this.scoreTime);
    }

    /**
     * Keeps the "0" defaults for isPraise and commentReplyListCount and the empty reply list;
     * every other field starts null, 0 or false.
     */
    public LessonComment() {
    }

    /**
     * Field initializers run before this body, so the "0" defaults and the empty list are replaced
     * by what is read. A parcel written with a null list yields a null commentReplyList here, not
     * an empty one.
     */
    protected LessonComment(Parcel in) {
        this.id = in.readString();
        this.commentType = in.readString();
        this.text = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.dept = in.readString();
        this.diffTime = in.readLong();
        this.dateTime = in.readString();
        this.createTime = in.readString();
        this.praise = in.readInt();
        this.isPraise = in.readString();
        this.headUrl = in.readString();
        this.commentReplyListCount = in.readString();
        // Relies on CommentReply reading back exactly what its writeToParcel wrote. If that
        // class's sequence falls out of step, every field after the list here is misread as well.
        this.commentReplyList = in.createTypedArrayList(CommentReply.CREATOR);
        this.canDel = in.readString();
        this.isLecturerOwner = in.readString();
        this.isCommentOwner = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.scoreCount = in.readInt();
        this.score = in.readFloat();
        this.lessonTitle = in.readString();
        this.lessonId = in.readString();
        this.lecturerId = in.readString();
        this.sync = in.readString();
        this.societyName = in.readString();
        this.societyId = in.readString();
        // Any nonzero byte reads as true, although writeToParcel only ever writes 1 or 0.
        this.isOpen = in.readByte() != 0;
        this.isLecturer = in.readString();
        this.isVip = in.readString();
        this.scoreTime = in.readString();
    }

    /**
     * Parcelable requires this public static field by name; it delegates to the Parcel
     * constructor, and newArray returns an array whose slots all start as null.
     */
    public static final Creator<LessonComment> CREATOR = new Creator<LessonComment>() {
        @Override
        public LessonComment createFromParcel(Parcel source) {
            return new LessonComment(source);
        }

        @Override
        public LessonComment[] newArray(int size) {
            return new LessonComment[size];
        }
    };
}
