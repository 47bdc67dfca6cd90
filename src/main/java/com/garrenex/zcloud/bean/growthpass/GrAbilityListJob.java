/*
 * Groups ability details under one growth id and name, with two expand flags that hold UI state
 * for a list.
 */
package com.garrenex.zcloud.bean.growthpass;

import java.util.List;

public class GrAbilityListJob {
    private String growId;
    private String growName;
    /**
     * Unlike its GrAbilityDetail elements, this class is not Parcelable, so only the list entries
     * can be parcelled one by one.
     */
    private List<GrAbilityDetail> abilityInfoList;
    private boolean isExpand;//二级搜索 三级搜索全共用
    /**
     * Both flags default to false and are independent of each other; setting one does not change
     * the other.
     */
    private boolean isSecondExpand;//二级搜索 三级搜索全共用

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

    public List<GrAbilityDetail> getAbilityInfoList() {
        return abilityInfoList;
    }

    public void setAbilityInfoList(List<GrAbilityDetail> abilityInfoList) {
        this.abilityInfoList = abilityInfoList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isSecondExpand() {
        return isSecondExpand;
    }

    public void setSecondExpand(boolean secondExpand) {
        isSecondExpand = secondExpand;
    }
}
