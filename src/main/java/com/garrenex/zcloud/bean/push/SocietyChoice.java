/*
 * Describes the target of an adoption (采纳) event nested in a push list entry: the item ids,
 * comment text, column index, publish type and content, a link, and a title and time. It is a
 * plain data holder, and every value is a string that may be null.
 */
package com.garrenex.zcloud.bean.push;

public class SocietyChoice {
    /**
     * answerId, title and time appear only in this class. SocietyComment and SocietyPraise
     * otherwise share societyId, publishType, publishContent and linkAddr.
     */
    private String answerId;
    private String societyId;
    private String societyComment;
    private String coulmnIndex;
    private String publishType;
    private String publishContent;
    private String linkAddr;
    private String title;//标题
    /**
     * The time is kept as a string, so sorting or formatting needs parsing by the caller.
     */
    private String time;//时间

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public String getSocietyComment() {
        return societyComment;
    }

    public void setSocietyComment(String societyComment) {
        this.societyComment = societyComment;
    }

    public String getCoulmnIndex() {
        return coulmnIndex;
    }

    public void setCoulmnIndex(String coulmnIndex) {
        this.coulmnIndex = coulmnIndex;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getPublishContent() {
        return publishContent;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
