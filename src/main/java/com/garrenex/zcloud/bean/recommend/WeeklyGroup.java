/*
 * Holds a group id and a group name as Strings with plain accessors; both stay null until they are
 * set, and nothing checks them.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * One group (tab) of the weekly recommendations or news.
 */
public class WeeklyGroup {

    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
