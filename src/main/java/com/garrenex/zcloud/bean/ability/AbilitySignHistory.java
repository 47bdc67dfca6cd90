/*
 * Holds a signature's id and URL plus an isSelected flag, which is false until setSelected changes
 * it.
 */
package com.garrenex.zcloud.bean.ability;

public class AbilitySignHistory {
    private String signId;
    private String signUrl;
    private boolean isSelected;

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
