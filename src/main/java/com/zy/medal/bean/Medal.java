/*
 * Holds one named group of medals for display: a group name, the list of MedalList entries in it,
 * and a boolean a caller sets to mark whether the group's items are shown.
 */
package com.zy.medal.bean;

import com.mm.http.MedalList;

import java.util.List;

public class Medal {
    private String medalGroupName;
    private List<MedalList> medalList;
    private boolean isShowItem;

    public String getMedalGroupName() {
        return medalGroupName;
    }

    public void setMedalGroupName(String medalGroupName) {
        this.medalGroupName = medalGroupName;
    }

    public List<MedalList> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalList> medalList) {
        this.medalList = medalList;
    }

    public boolean isShowItem() {
        return isShowItem;
    }

    public void setShowItem(boolean showItem) {
        isShowItem = showItem;
    }
}
