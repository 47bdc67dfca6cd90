/*
 * A plain bean for one entry in a disciple's learn card history, with a getter and setter for each
 * field and no logic of its own.
 */
package com.zy.mentor.bean;

/**
 * One learn card of the disciple's history: the master, the category, the time of the relation
 * (passTime to endTime) and its status (3 graduated, 5 failed, 6 under assessment).
 */
public class LearnCardHisList {
    /**
     * Identifies the master-disciple relation that this card belongs to.
     */
    private String relationId;
    private String masUserName;
    /**
     * The address of the master's avatar.
     */
    private String masterHead;
    private String categoryName;
    /**
     * Both times are kept as the server sends them, and nothing here parses them.
     */
    private String passTime;
    private String endTime;
    /**
     * Held as a string, so compare it with "3", "5" or "6", not with numbers.
     */
    private String status;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getMasUserName() {
        return masUserName;
    }

    public void setMasUserName(String masUserName) {
        this.masUserName = masUserName;
    }

    public String getMasterHead() {
        return masterHead;
    }

    public void setMasterHead(String masterHead) {
        this.masterHead = masterHead;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
