/*
 * Carries one entry of a push or interaction list as plain fields with getters and setters and no
 * other logic. The oper* fields record who acted, how and when. Five nested objects hold the
 * detail of the action: praise, choice, lesson comment, comment and follow. Nothing here links
 * operType to which nested object is set, so any of them may be null. Type and read-state codes
 * are kept as strings, not enums.
 */
package com.garrenex.zcloud.bean.push;

public class PushInfoList {
    private String operUserId;//操作人id
    /**
     * The listed codes skip 4, so code that reads this field must not assume the values run 1 to
     * N.
     */
    private String operType;//操作类型  1.点赞 2评论 3采纳  5追随
    private String operTime;//处理时间
    private String operUserHead;//操作人头像
    private String operUserName;//操作人名字
    private String operDept;//操作人单位
    /**
     * The nested detail objects start as null and nothing in this class fills them, so readers
     * must null-check whichever one they use.
     */
    private SocietyPraise societyPraise;//点赞
    private SocietyChoice societyChoice;//采纳
    private LessonComment lessonComment;//课程评论
    private SocietyComment societyComment;//评论
    private UserFollow userFollow;//追随
    private String otherUserId;//他人的id，我追随别人，追随我
    /**
     * Values line up with the MSG_TYPE_* strings in MsgConfig; for example "3" matches
     * MSG_TYPE_MASTERS.
     */
    private String pushType;//类型(1:系统2互动3大收4成长5课程)
    private String pushTitle;
    private String pushContent;
    private String pushTime;
    /**
     * The deleted state 3 shares this field with read and unread, so a test for "not 2" also picks
     * up deleted entries; test for "1" to find unread ones.
     */
    private String isRead;//1未读,2已读，3删除
    private String pushMsg;
    /**
     * Setters store values exactly as passed, without validation, so null and empty strings pass
     * through to the getters unchanged.
     */
    public String getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getOperUserHead() {
        return operUserHead;
    }

    public void setOperUserHead(String operUserHead) {
        this.operUserHead = operUserHead;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public String getOperDept() {
        return operDept;
    }

    public void setOperDept(String operDept) {
        this.operDept = operDept;
    }

    public SocietyPraise getSocietyPraise() {
        return societyPraise;
    }

    public void setSocietyPraise(SocietyPraise societyPraise) {
        this.societyPraise = societyPraise;
    }

    public SocietyChoice getSocietyChoice() {
        return societyChoice;
    }

    public void setSocietyChoice(SocietyChoice societyChoice) {
        this.societyChoice = societyChoice;
    }

    public LessonComment getLessonComment() {
        return lessonComment;
    }

    public void setLessonComment(LessonComment lessonComment) {
        this.lessonComment = lessonComment;
    }

    public SocietyComment getSocietyComment() {
        return societyComment;
    }

    public void setSocietyComment(SocietyComment societyComment) {
        this.societyComment = societyComment;
    }

    public UserFollow getUserFollow() {
        return userFollow;
    }

    public void setUserFollow(UserFollow userFollow) {
        this.userFollow = userFollow;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }
}
