/*
 * Pairs a list of MenuBean entries with a list of MenuGroup entries; both stay null until set, and
 * the getters return the stored lists themselves.
 */
package com.garrenex.zcloud.bean.menu;

import com.garrenex.core.bean.MenuBean;

import java.util.List;

public class MenuResponse {

    private List<MenuBean> index;
    private List<MenuGroup> group;

    public List<MenuBean> getIndex() {
        return index;
    }

    public void setIndex(List<MenuBean> index) {
        this.index = index;
    }

    public List<MenuGroup> getGroup() {
        return group;
    }

    public void setGroup(List<MenuGroup> group) {
        this.group = group;
    }


}
