/*
 * Describes one department in a contact picker as a mutable bean: its head count, its child
 * departments as AbilityArea entries, and its own members as AbilityUsers.
 */
package com.garrenex.zcloud.activity.dynamic.publish.contact;

import com.garrenex.zcloud.bean.ability.AbilityArea;
import com.garrenex.zcloud.bean.ability.AbilityUsers;

import java.util.List;

public class PublishUsersBean {

    /**
     * Stored apart from deptUserList and never derived from that list's size, so the two can
     * differ; it defaults to 0.
     */
    private int deptUserCount;  //当前部门人数

    private List<AbilityArea> deptList;  //子部门列表

    private List<AbilityUsers> deptUserList; //该部门员工列表

    public int getDeptUserCount() {
        return deptUserCount;
    }

    public void setDeptUserCount(int deptUserCount) {
        this.deptUserCount = deptUserCount;
    }

    public List<AbilityArea> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<AbilityArea> deptList) {
        this.deptList = deptList;
    }

    public List<AbilityUsers> getDeptUserList() {
        return deptUserList;
    }

    public void setDeptUserList(List<AbilityUsers> deptUserList) {
        this.deptUserList = deptUserList;
    }
}
