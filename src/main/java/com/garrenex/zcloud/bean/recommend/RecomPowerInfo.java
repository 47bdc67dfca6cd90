/*
 * Holds one course type entry, with an id, a name, a cover address and an int type code, through
 * plain accessors.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * A course type the recommend page offers (type 2 opens a course zone).
 */
public class RecomPowerInfo {

    private String typeId;
    private String typeName;
    private String coverUrl;
    /**
     * type is a primitive int, so an unset value reads 0. The class never acts on it, so opening a
     * matching page is left to its users.
     */
    private int type;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
