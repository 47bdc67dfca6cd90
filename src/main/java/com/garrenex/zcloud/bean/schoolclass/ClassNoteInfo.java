/*
 * Carries the class notice text, its author's name and avatar, the publish time and the pin flag,
 * all as text with plain accessors.
 */
package com.garrenex.zcloud.bean.schoolclass;

/**
 * 班级公告: the class notice with who wrote it; operType "1" pins it on top of the group chat, "0"
 * not.
 */
public class ClassNoteInfo {

    private String content;
    /**
     * Only "1" and "0" have a meaning here. Any other value, null included, matches neither when
     * compared with equals.
     */
    private String operType;
    private String userName;
    private String headUrl;
    /**
     * The publish time is kept exactly as sent; nothing here parses it or applies a time zone.
     */
    private String publishTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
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
}
