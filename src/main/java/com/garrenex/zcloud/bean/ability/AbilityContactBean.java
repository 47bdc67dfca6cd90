/*
 * Groups a department user count with a list of AbilityArea entries and a list of AbilityUsers
 * entries, through plain getters and setters and without Parcelable support.
 */
package com.garrenex.zcloud.bean.ability;

import java.util.List;

public class AbilityContactBean {
    /**
     * Stored on its own and not kept in step with the size of deptUserList; it defaults to 0 and
     * both lists to null until set.
     */
    private int deptUserCount;
    private List<AbilityArea> abilityDeptList;
    private List<AbilityUsers> deptUserList;

    public int getDeptUserCount() {
        return deptUserCount;
    }

    public void setDeptUserCount(int deptUserCount) {
        this.deptUserCount = deptUserCount;
    }

    public List<AbilityArea> getAbilityDeptList() {
        return abilityDeptList;
    }

    public void setAbilityDeptList(List<AbilityArea> abilityDeptList) {
        this.abilityDeptList = abilityDeptList;
    }

    public List<AbilityUsers> getDeptUserList() {
        return deptUserList;
    }

    public void setDeptUserList(List<AbilityUsers> deptUserList) {
        this.deptUserList = deptUserList;
    }
}
