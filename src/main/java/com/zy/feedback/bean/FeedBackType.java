/*
 * Describes one selectable feedback type as a bean. FeedBackTypesAdapter reads the name and flips
 * the selection flag.
 */
package com.zy.feedback.bean;

/**
 * One feedback type. seleted is the client's single-choice mark; it reads as both seleted and
 * isSeleted.
 */
public class FeedBackType {
    private String typeId;
    private String typeName;
    /**
     * Starts false, so a fresh list shows nothing selected until a tap or setSeleted.
     */
    private boolean seleted;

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

    public boolean isSeleted() {
        return seleted;
    }

    public boolean getSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
