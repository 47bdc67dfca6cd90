/*
 * Carries one feedback record or reply between the server response, the form draft and
 * FeeDetailAdapter as a plain bean of getters and setters with no logic. Every field is a String
 * except msgType, an int that reads 0 until set.
 */
package com.zy.feedback.bean;

/**
 * One feedback record or reply. linkAddr holds comma-separated image paths; msgType is set on the
 * client for the detail list (10001 and 10002: others' text and image, 10003: the "submitted"
 * notice, 10004 and 10005: my text and image), imgPath then holds one image of a split record. The
 * form draft is cached as this type too (anonymous, typeId, addContent).
 */
public class FeedBackHis {
    private String id;
    private String typeId;
    private String typeName;
    /**
     * Text rows in FeeDetailAdapter show this as the message body.
     */
    private String content;
    private String addContent;
    private String linkAddr;
    /**
     * FeeDetailAdapter loads this into the picture of 10002 and 10005 rows.
     */
    private String imgPath;
    private String userName;
    /**
     * Loaded as the avatar of every row except the 10003 notice, which shows a built-in head
     * image.
     */
    private String headUrl;
    private String dept;
    /**
     * Kept as the string received, and nothing here parses it.
     */
    private String createTime;
    private String status;
    /**
     * isRead, isMy and anonymous are strings as received, so compare them as text, not as
     * booleans.
     */
    private String isRead;
    private String isMy;
    private String anonymous;
    /**
     * FeeDetailAdapter uses this as the view type. A value it does not list, the default 0
     * included, falls back to the left text row.
     */
    private int msgType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddContent() {
        return addContent;
    }

    public void setAddContent(String addContent) {
        this.addContent = addContent;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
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

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsMy() {
        return isMy;
    }

    public void setIsMy(String isMy) {
        this.isMy = isMy;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
