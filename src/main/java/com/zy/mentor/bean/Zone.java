/*
 * Plain holder pairing an organisation unit's code with its display name. It has no logic, and
 * both fields stay null until set.
 */
package com.zy.mentor.bean;

/**
 * An organisation unit of the mentor search's region filter (centre, province, area).
 */
public class Zone {
    private String orgUnitCode;
    private String orgUnitName;

    public String getOrgUnitCode() {
        return orgUnitCode;
    }

    public void setOrgUnitCode(String orgUnitCode) {
        this.orgUnitCode = orgUnitCode;
    }

    public String getOrgUnitName() {
        return orgUnitName;
    }

    public void setOrgUnitName(String orgUnitName) {
        this.orgUnitName = orgUnitName;
    }
}
