/*
 * Groups a GrowthUserInfo with a list of GrowthPostBarrier entries so both arrive as one object.
 * It only stores and returns the references it is given.
 */
package com.garrenex.zcloud.bean.growth;

import java.util.List;

public class GrowthPostRight {
    private GrowthUserInfo userInfo;
    private List<GrowthPostBarrier> growPostBarrierList;

    public GrowthUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(GrowthUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<GrowthPostBarrier> getGrowPostBarrierList() {
        return growPostBarrierList;
    }

    public void setGrowPostBarrierList(List<GrowthPostBarrier> growPostBarrierList) {
        this.growPostBarrierList = growPostBarrierList;
    }
}
