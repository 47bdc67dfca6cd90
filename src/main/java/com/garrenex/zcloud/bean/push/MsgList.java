/*
 * Holds one row of a message list with plain accessors. One class serves both kinds of row, so
 * fields belonging to the other kind stay null. Nothing here branches on pushType, derives values
 * or checks that the fields agree.
 */
package com.garrenex.zcloud.bean.push;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表项: one entry of the message list: a push message type (pushType, its name, the last title
 * and content, unread count) or a class group chat (pushType "-1", id the group id) with the
 * class's head teacher, the user's role and the assistants and auditors.
 */
public class MsgList {

    private String id;
    /**
     * pushType is a String code and must be compared by its text. A group row and a push row
     * differ only by this value and by which fields are set, so code that switches on it must
     * handle both.
     */
    private String pushType;
    private String pushTypeName;
    private String pushTitle;
    private String pushContent;
    /**
     * pushTime is a String, so ordering rows by time needs parsing or a sortable text format.
     */
    private String pushTime;
    /**
     * noReadCount is an int that reads 0 when unset. The class never changes it, so marking
     * messages read means calling the setter.
     */
    private int noReadCount;
    private String coverUrl;
    private String userId;
    private String role;
    private String status;
    /**
     * assistantList and auditList are declared as ArrayList rather than List, so setter callers
     * must pass an ArrayList. Both setters keep the given reference, and both fields stay null
     * until set, so check them before iterating.
     */
    private ArrayList<String> assistantList;
    private ArrayList<String> auditList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushTypeName() {
        return pushTypeName;
    }

    public void setPushTypeName(String pushTypeName) {
        this.pushTypeName = pushTypeName;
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

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<String> getAssistantList() {
        return assistantList;
    }

    public void setAssistantList(ArrayList<String> assistantList) {
        this.assistantList = assistantList;
    }

    public ArrayList<String> getAuditList() {
        return auditList;
    }

    public void setAuditList(ArrayList<String> auditList) {
        this.auditList = auditList;
    }
}
