/*
 * Names a group and holds its MenuBean list; both accessors pass values through unchanged.
 */
package com.garrenex.zcloud.bean.menu;

import com.garrenex.core.bean.MenuBean;
import java.util.List;

/**
 * One group of menus on the more-tools page.
 */
public class MenuGroup {

    private String groupName;
    /**
     * groupList stays null until it is set, so readers must check for null before iterating.
     */
    private List<MenuBean> groupList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<MenuBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<MenuBean> groupList) {
        this.groupList = groupList;
    }
}
