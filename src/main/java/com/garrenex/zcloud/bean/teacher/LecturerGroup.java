/*
 * Holds one group's id and name and a selection flag that starts false.
 */
package com.garrenex.zcloud.bean.teacher;

/**
 * 讲师分组: one group (tab) of lecturers; isSelected is the tab chosen.
 */
public class LecturerGroup {

    private String id;
    private String groupName;
    /**
     * Only a per-object flag; nothing here clears other groups when one is selected, so callers
     * must keep a single tab chosen.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
