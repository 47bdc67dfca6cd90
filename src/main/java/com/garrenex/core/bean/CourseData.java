/*
 * Serializable holder of a channel's id, name and edit flag as strings. It has a no-arg
 * constructor for use with the setters and an all-args constructor taking id, typeName and isEdit
 * in that order.
 */
package com.garrenex.core.bean;

import java.io.Serializable;

/**
 * A course channel (course type) in the user's channel list; isEdit "0" marks a fixed channel.
 */
public class CourseData implements Serializable {
    private String id;
    private String typeName;
    /**
     * A string flag, not a boolean. The class compares nothing, so callers decide what each value
     * means.
     */
    private String isEdit;

    public CourseData() {
    }

    public CourseData(String id, String typeName, String isEdit) {
        this.id = id;
        this.typeName = typeName;
        this.isEdit = isEdit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }
}
