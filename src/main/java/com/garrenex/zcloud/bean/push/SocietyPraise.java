/*
 * Holds the detail of a praise (点赞) event nested in a push list entry: the item id plus its
 * publish type, content and link. All values are strings with plain getters and setters.
 */
package com.garrenex.zcloud.bean.push;

public class SocietyPraise {
    private String societyId;
    private String publishType;
    private String publishContent;
    private String linkAddr;

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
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
