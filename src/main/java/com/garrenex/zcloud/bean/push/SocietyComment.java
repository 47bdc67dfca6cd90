/*
 * Holds the detail of a comment event nested in a push list entry: the item id, the comment text,
 * a column index, and the item's publish type, content and link. It has the same fields as
 * SocietyChoice except answerId, title and time.
 */
package com.garrenex.zcloud.bean.push;

public class SocietyComment {
    private String societyId;
    /**
     * Here societyComment is a String, whereas PushInfoList's field of the same name holds this
     * whole object.
     */
    private String societyComment;
    private String coulmnIndex;
    private String publishType;
    private String publishContent;
    private String linkAddr;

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
}
