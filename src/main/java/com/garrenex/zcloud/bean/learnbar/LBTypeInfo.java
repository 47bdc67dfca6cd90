/*
 * Holds one second-level type entry with its name, id, URL and source type, plus a boolean
 * selected flag, all behind plain accessors.
 */
package com.garrenex.zcloud.bean.learnbar;

public class LBTypeInfo {

    private String typeName;
    private String secondTypeId;
    private String typeUrl;
    private String fromType;
    /**
     * Defaults to false. The accessors are named isSelected and setSelected, so bean-style tools
     * see the property as selected.
     */
    private boolean isSelected;//是否选中当前项

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSecondTypeId() {
        return secondTypeId;
    }

    public void setSecondTypeId(String secondTypeId) {
        this.secondTypeId = secondTypeId;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
