/*
 * Serializable holder of seven strings describing where the user stands. It is filled only through
 * setters, since the class declares no constructor, and each value is returned exactly as stored,
 * with no parsing or defaults.
 */
package com.garrenex.core.bean;

import java.io.Serializable;

/**
 * Where the user stands in the growth pass: user type and start date, and the platform (org unit
 * type), sequence, growth and business chosen so far (null until chosen).
 */
public class GrowthPassRight implements Serializable {
    private String userType;
    /**
     * Kept as text; nothing here parses it as a date or checks its format.
     */
    private String beginDate;
    private String orgUnitType;
    /**
     * sequenceId and sequenceTitle are separate fields, so setting one leaves the other as it was,
     * and callers must keep them in step.
     */
    private String sequenceId;
    private String sequenceTitle;
    /**
     * growId and businessId are independent strings, each null until set.
     */
    private String growId;
    private String businessId;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getOrgUnitType() {
        return orgUnitType;
    }

    public void setOrgUnitType(String orgUnitType) {
        this.orgUnitType = orgUnitType;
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

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
