/*
 * Bundles department-level ability data: a user count, a list of AbilityArea entries and a list of
 * GrAbilityUsers.
 */
package com.garrenex.zcloud.bean.growthpass;

import com.garrenex.zcloud.bean.ability.AbilityArea;

import java.util.List;

public class GrAbilityContactBean {
    /**
     * The count is stored independently of deptUserList, so it can differ from that list's size.
     * For example, it could be 30 while only 10 users are in the list.
     */
    private int deptUserCount;
    private List<AbilityArea> abilityDeptList;
    private List<GrAbilityUsers> deptUserList;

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

    public List<GrAbilityUsers> getDeptUserList() {
        return deptUserList;
    }

    public void setDeptUserList(List<GrAbilityUsers> deptUserList) {
        this.deptUserList = deptUserList;
    }
}
