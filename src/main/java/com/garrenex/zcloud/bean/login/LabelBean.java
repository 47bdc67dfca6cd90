/*
 * Holds the four String values of one label behind plain getter and setter pairs; nothing is
 * checked or derived, and every field stays null until it is set.
 */
package com.garrenex.zcloud.bean.login;

/**
 * 用户标签: one label the user can pick (a post or a department); isCheck "1" when picked; labelUrl an
 * image for picture labels.
 */
public class LabelBean {

    private String id;
    private String labelName;
    private String labelUrl;
    /**
     * isCheck is a String, not a boolean, so callers must compare it by content with equals; a
     * null here means it was never set.
     */
    private String isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }
}
