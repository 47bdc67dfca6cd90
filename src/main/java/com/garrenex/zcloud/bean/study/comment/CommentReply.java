/*
 * Holds one reply to a comment as a plain data object with getters and setters, and lets Android
 * pass it between components through a Parcel. writeToParcel flattens the fields in one fixed
 * sequence, and the Parcel constructor reads them back in that same sequence, so the two must
 * always change together. CREATOR is the static entry point the platform uses to rebuild single
 * instances and arrays. LessonComment nests lists of this type inside its own parcel through
 * CREATOR, so any change to the sequence here also changes what that class reads.
 */
package com.garrenex.zcloud.bean.study.comment;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentReply implements Parcelable {
    private String id;
    private String commentId;//被回复评论的 ID
    private String replyText;//评论内容
    private String commentUserId;//评论人 ID
    private String commentUserName;//评论人名称
    /**
     * The two time values are kept as raw strings; nothing in this class parses or validates them.
     */
    private String commentDateTime;
    private String commentCreateTime;
    private String commentHeadUrl;//评论人头像
    private String commentDept;//评论人科室
    private String replyUserId;//回复人 ID
    private String replyUserName;//回复人名称
    private String replyHeadUrl;//回复人头像
    private String replyDept;//回复人科室
    /**
     * Defaults to 0 when never set, and travels through the parcel as an int rather than a string
     * like the fields around it.
     */
    private int praise;//点赞数
    private long diffTime;//响应时间(距离提交时间的时间差)
    /**
     * Declared among the comment fields but written last in the parcel, after selectionId; its
     * place in the stream follows writeToParcel, not this declaration.
     */
    private String dept;

    private String headUrl;
    /**
     * canDel and the two ownership markers below it are plain strings, not booleans, and nothing
     * here converts or checks their values.
     */
    private String canDel;
    private String isLecturerOwner;
    private String isCommentOwner;

    private String replyId;
    private String selectionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentDateTime() {
        return commentDateTime;
    }

    public void setCommentDateTime(String commentDateTime) {
        this.commentDateTime = commentDateTime;
    }

    public String getCommentCreateTime() {
        return commentCreateTime;
    }

    public void setCommentCreateTime(String commentCreateTime) {
        this.commentCreateTime = commentCreateTime;
    }

    public String getCommentHeadUrl() {
        return commentHeadUrl;
    }

    public void setCommentHeadUrl(String commentHeadUrl) {
        this.commentHeadUrl = commentHeadUrl;
    }

    public String getCommentDept() {
        return commentDept;
    }

    public void setCommentDept(String commentDept) {
        this.commentDept = commentDept;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getReplyHeadUrl() {
        return replyHeadUrl;
    }

    public void setReplyHeadUrl(String replyHeadUrl) {
        this.replyHeadUrl = replyHeadUrl;
    }

    public String getReplyDept() {
        return replyDept;
    }

    public void setReplyDept(String replyDept) {
        this.replyDept = replyDept;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    /**
     * Writes all 22 fields: thirteen strings, then praise with writeInt and diffTime with
     * writeLong, then nine more strings. A Parcel stores values without names, so one skipped or
     * swapped write shifts every later field when the constructor reads it back. Null strings are
     * allowed and come back as null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.commentId);
        dest.writeString(this.replyText);
        dest.writeString(this.commentUserId);
        dest.writeString(this.commentUserName);
        dest.writeString(this.commentDateTime);
        dest.writeString(this.commentCreateTime);
        dest.writeString(this.commentHeadUrl);
        dest.writeString(this.commentDept);
        dest.writeString(this.replyUserId);
        dest.writeString(this.replyUserName);
        dest.writeString(this.replyHeadUrl);
        dest.writeString(this.replyDept);
        dest.writeInt(this.praise);
        dest.writeLong(this.diffTime);
        dest.writeString(this.headUrl);
        dest.writeString(this.canDel);
        dest.writeString(this.isLecturerOwner);
        dest.writeString(this.isCommentOwner);
        dest.writeString(this.replyId);
        dest.writeString(this.selectionId);
        dest.writeString(this.dept);
    }

    /**
     * Leaves every string null and both numbers 0, for code that fills the object through the
     * setters.
     */
    public CommentReply() {
    }

    /**
     * Reads the same 22 values in the same order writeToParcel wrote them. For example, praise is
     * the 14th value and must be read with readInt because it was written with writeInt; reading
     * it another way would also throw off the readLong for diffTime and every string after it.
     */
    protected CommentReply(Parcel in) {
        this.id = in.readString();
        this.commentId = in.readString();
        this.replyText = in.readString();
        this.commentUserId = in.readString();
        this.commentUserName = in.readString();
        this.commentDateTime = in.readString();
        this.commentCreateTime = in.readString();
        this.commentHeadUrl = in.readString();
        this.commentDept = in.readString();
        this.replyUserId = in.readString();
        this.replyUserName = in.readString();
        this.replyHeadUrl = in.readString();
        this.replyDept = in.readString();
        this.praise = in.readInt();
        this.diffTime = in.readLong();
        this.headUrl = in.readString();
        this.canDel = in.readString();
        this.isLecturerOwner = in.readString();
        this.isCommentOwner = in.readString();
        this.replyId = in.readString();
        this.selectionId = in.readString();
        this.dept = in.readString();
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static field with this exact name; createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates, so every slot of the returned array
     * starts as null.
     */
    public static final Creator<CommentReply> CREATOR = new Creator<CommentReply>() {
        @Override
        public CommentReply createFromParcel(Parcel source) {
            return new CommentReply(source);
        }

        @Override
        public CommentReply[] newArray(int size) {
            return new CommentReply[size];
        }
    };
}
