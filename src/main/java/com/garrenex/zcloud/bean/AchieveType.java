package com.garrenex.zcloud.bean;

/**
 * 成绩分类: one type of results (typeCode) with its name.
 */
public class AchieveType {

    private String typeCode;
    private String typeName;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
