/*
 * Groups the medals of one growth stage under that stage's id and name, holding them as a list of
 * GrowthMedalInfo. The list is set and read whole through its accessors, is null until set, and
 * the getter returns the stored reference itself.
 */
package com.garrenex.zcloud.bean.growthpass;

import java.util.List;

public class GrowthMedalList {
    /**
     * growId	成长id
     * growName	成长阶段名称
     */

    private String growId;
    private String growName;
    private List<GrowthMedalInfo> cztgMedalInfoList;

    public String getGrowId() {
        return growId;
    }

    public void setGrowId(String growId) {
        this.growId = growId;
    }

    public String getGrowName() {
        return growName;
    }

    public void setGrowName(String growName) {
        this.growName = growName;
    }

    public List<GrowthMedalInfo> getCztgMedalInfoList() {
        return cztgMedalInfoList;
    }

    public void setCztgMedalInfoList(List<GrowthMedalInfo> cztgMedalInfoList) {
        this.cztgMedalInfoList = cztgMedalInfoList;
    }
}
