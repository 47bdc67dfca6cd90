/*
 * Pairs two locally held selections, a list of AbilityUsers and a list of AbilityArea entries, as
 * a mutable bean. The user list is typed as ArrayList while the area list takes any List, and both
 * start as null.
 */
package com.garrenex.zcloud.activity.dynamic.publish.contact;

import com.garrenex.zcloud.bean.ability.AbilityArea;
import com.garrenex.zcloud.bean.ability.AbilityUsers;

import java.util.ArrayList;
import java.util.List;

public class PublishContactLocalBean {

    private ArrayList<AbilityUsers> localUser;

    private List<AbilityArea> localArea;

    public ArrayList<AbilityUsers> getLocalUser() {
        return localUser;
    }

    public void setLocalUser(ArrayList<AbilityUsers> localUser) {
        this.localUser = localUser;
    }

    public List<AbilityArea> getLocalArea() {
        return localArea;
    }

    public void setLocalArea(List<AbilityArea> localArea) {
        this.localArea = localArea;
    }
}
