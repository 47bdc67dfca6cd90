/*
 * Pairs a department code with its name.
 */
package com.garrenex.zcloud.bean.learnbar;

/**
 * 学习吧区域: one province or region (a department code and name) for the lecturer search.
 */
public class LBRegion {

    private String deptCode;
    private String deptName;

    /**
     * Leaves both fields null so they can be filled through the setters.
     */
    public LBRegion() {
    }

    /**
     * Builds a region in one step, for example for an entry made in code rather than received.
     */
    public LBRegion(String deptCode, String deptName) {
        this.deptCode = deptCode;
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
