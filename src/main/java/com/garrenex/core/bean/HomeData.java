/*
 * Serializable holder of a home module's id, type name, model key, model name and two string
 * flags. All are null until set through the setters, since only the default constructor exists.
 */
package com.garrenex.core.bean;

import java.io.Serializable;

/**
 * A home module in the user's module list; isOpen "1" shows it, isEdit "0" marks a fixed module.
 */
public class HomeData implements Serializable {
    private String id;
    private String typeName;
    private String modelKey;
    private String modelName;
    /**
     * isOpen and isEdit are strings, not booleans, so callers compare text values. An unset flag
     * is null and equals no value.
     */
    private String isOpen;
    private String isEdit;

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

    public String getModelKey() {
        return modelKey;
    }

    public void setModelKey(String modelKey) {
        this.modelKey = modelKey;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }
}
