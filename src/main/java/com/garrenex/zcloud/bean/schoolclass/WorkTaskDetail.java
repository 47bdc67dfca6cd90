/*
 * Combines a work task and one member's answer to it in a single flat object, plus the reviews of
 * that answer. It is Parcelable so the whole detail can be handed to another screen. The Parcel
 * constructor must mirror writeToParcel field for field. The two nested lists go through
 * typed-list calls with their element CREATORs. score uses readValue and writeValue so that it can
 * stay null across the trip.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 作业详情: a class work (title, note, end time, who it is assigned to: assignType "1" everyone, "2"
 * taskAssignUsers) with one member's answer to it (userWorkId, content, pushImgs as a comma-
 * separated list, score) and the reviews of that answer.
 */
public class WorkTaskDetail implements Parcelable {

    private String taskId;
    private String workId;
    private String title;
    private String note;
    private String endTime;
    private String assignType;
    private List<ClassTalkUserInfo> taskAssignUsers;
    private String createUser;
    /**
     * The fields from userWorkId through commentList describe the member's answer; the fields
     * above them describe the task itself.
     */
    private String userWorkId;
    private String classUserId;
    private String userId;
    private String userName;
    private String headUrl;
    private String content;
    /**
     * pushImgs lists every image in one comma-separated string: "a.png,b.png" splits into two
     * entries. A null value means none was set, so check it before splitting.
     */
    private String pushImgs;
    private String createTime;
    /**
     * score is an Integer so that "not yet scored" can be null. The readValue and writeValue calls
     * below carry that null, which readInt and writeInt could not.
     */
    private Integer score;
    /**
     * This count is stored apart from commentList, so it can differ from commentList.size();
     * nothing here keeps the two in step.
     */
    private int myWorkCommentCount;
    private List<WorkTaskReply> commentList;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public List<ClassTalkUserInfo> getTaskAssignUsers() {
        return taskAssignUsers;
    }

    public void setTaskAssignUsers(List<ClassTalkUserInfo> taskAssignUsers) {
        this.taskAssignUsers = taskAssignUsers;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUserWorkId() {
        return userWorkId;
    }

    public void setUserWorkId(String userWorkId) {
        this.userWorkId = userWorkId;
    }

    public String getClassUserId() {
        return classUserId;
    }

    public void setClassUserId(String classUserId) {
        this.classUserId = classUserId;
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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushImgs() {
        return pushImgs;
    }

    public void setPushImgs(String pushImgs) {
        this.pushImgs = pushImgs;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public int getMyWorkCommentCount() {
        return myWorkCommentCount;
    }

    public void setMyWorkCommentCount(int myWorkCommentCount) {
        this.myWorkCommentCount = myWorkCommentCount;
    }

    public List<WorkTaskReply> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<WorkTaskReply> commentList) {
        this.commentList = commentList;
    }

    public WorkTaskDetail() {
    }

    /**
     * Must read in the same order writeToParcel writes: six strings, the assignee list, nine more
     * strings, score, the comment count, and commentList last. Any mismatch shifts every later
     * field.
     */
    protected WorkTaskDetail(Parcel in) {
        taskId = in.readString();
        workId = in.readString();
        title = in.readString();
        note = in.readString();
        endTime = in.readString();
        assignType = in.readString();
        taskAssignUsers = in.createTypedArrayList(ClassTalkUserInfo.CREATOR);
        createUser = in.readString();
        userWorkId = in.readString();
        classUserId = in.readString();
        userId = in.readString();
        userName = in.readString();
        headUrl = in.readString();
        content = in.readString();
        pushImgs = in.readString();
        createTime = in.readString();
        // readValue returns an Object, which is cast back to Integer here. The class loader
        // argument lets it resolve the boxed type, and a null written by writeValue reads back as
        // null.
        score = (Integer) in.readValue(Integer.class.getClassLoader());
        myWorkCommentCount = in.readInt();
        // The element type must be Parcelable with a public CREATOR, because createTypedArrayList
        // rebuilds each review through it. A null list written below comes back as null.
        commentList = in.createTypedArrayList(WorkTaskReply.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(workId);
        dest.writeString(title);
        dest.writeString(note);
        dest.writeString(endTime);
        dest.writeString(assignType);
        dest.writeTypedList(taskAssignUsers);
        dest.writeString(createUser);
        dest.writeString(userWorkId);
        dest.writeString(classUserId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(headUrl);
        dest.writeString(content);
        dest.writeString(pushImgs);
        dest.writeString(createTime);
        // writeValue records the value's type with it, so both a number and null survive the round
        // trip.
        dest.writeValue(score);
        dest.writeInt(myWorkCommentCount);
        // commentList goes last, matching the final read in the Parcel constructor.
        dest.writeTypedList(commentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds WorkTaskDetail objects and arrays from a Parcel through this public static
     * field. Without it, unparcelling throws at runtime.
     */
    public static final Creator<WorkTaskDetail> CREATOR = new Creator<WorkTaskDetail>() {
        @Override
        public WorkTaskDetail createFromParcel(Parcel source) {
            return new WorkTaskDetail(source);
        }

        @Override
        public WorkTaskDetail[] newArray(int size) {
            return new WorkTaskDetail[size];
        }
    };
}
