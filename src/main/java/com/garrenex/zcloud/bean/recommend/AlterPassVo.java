/*
 * Describes one change of path as an int type code plus three id-and-title pairs and an org unit
 * type. All of them are plain fields with accessors.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * 成长路径变更: a new growth path for the user (type 1 a promotion, 2 a new staff class, other a course
 * path), given by its sequence, grow and business ids and titles.
 */
public class AlterPassVo {

    /**
     * type is a primitive int, so a missing value reads 0 rather than null, and the class does not
     * limit it to any set of codes.
     */
    private int type;
    /**
     * Ids and titles come in pairs (sequence, grow, business), and each field is set separately.
     * Nothing stops an id from holding one value while its title names another.
     */
    private String sequenceId;
    private String sequenceTitle;
    private String growId;
    private String growTitle;
    private String businessId;
    private String businessTitle;
    /**
     * orgUnitType is a free String, and its value is never checked.
     */
    private String orgUnitType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getSequenceTitle() {
        return sequenceTitle;
    }

    public void setSequenceTitle(String sequenceTitle) {
        this.sequenceTitle = sequenceTitle;
    }

    public String getGrowId() {
        return growId;
    }

    public void setGrowId(String growId) {
        this.growId = growId;
    }

    public String getGrowTitle() {
        return growTitle;
    }

    public void setGrowTitle(String growTitle) {
        this.growTitle = growTitle;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessTitle() {
        return businessTitle;
    }

    public void setBusinessTitle(String businessTitle) {
        this.businessTitle = businessTitle;
    }

    public String getOrgUnitType() {
        return orgUnitType;
    }

    public void setOrgUnitType(String orgUnitType) {
        this.orgUnitType = orgUnitType;
    }
}
