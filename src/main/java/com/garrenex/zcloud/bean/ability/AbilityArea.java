/*
 * Pairs one department's code with its display name. Both stay null until set, and nothing here
 * checks or formats them.
 */
package com.garrenex.zcloud.bean.ability;

/**
 * 部门: one department of the contact tree, by its code.
 */
public class AbilityArea {

    private String deptCode;
    private String deptName;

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
