/*
 * Describes a node of a growth map as a tree: each node may hold a list of child GrowthMap nodes,
 * so a whole map nests under one root. Alongside its data fields it carries layout state (a
 * horizontal index, a vertical index and a top-level flag). That state is set through setters
 * rather than derived here.
 */
package com.garrenex.zcloud.bean.growth;

import java.util.List;

public class GrowthMap {

    private String barrierId;
    private String custName;
    private String categoryName;
    private String isPassAll;
    /**
     * This holds child nodes of the same type and may be null when there are none, so traversals
     * must check it before iterating.
     */
    private List<GrowthMap> growIndexMapResList;

    private int hIndex;// 横排的位置
    private int sIndex;// 竖排的位置
    /**
     * Defaults to false. Nothing here checks it against where the node actually sits in the tree.
     */
    private boolean isTopLevel;

    public String getBarrierId() {
        return barrierId;
    }

    public void setBarrierId(String barrierId) {
        this.barrierId = barrierId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIsPassAll() {
        return isPassAll;
    }

    public void setIsPassAll(String isPassAll) {
        this.isPassAll = isPassAll;
    }

    public List<GrowthMap> getGrowIndexMapResList() {
        return growIndexMapResList;
    }

    public void setGrowIndexMapResList(List<GrowthMap> growIndexMapResList) {
        this.growIndexMapResList = growIndexMapResList;
    }

    public int gethIndex() {
        return hIndex;
    }

    public void sethIndex(int hIndex) {
        this.hIndex = hIndex;
    }

    public int getsIndex() {
        return sIndex;
    }

    public void setsIndex(int sIndex) {
        this.sIndex = sIndex;
    }

    public boolean isTopLevel() {
        return isTopLevel;
    }

    public void setTopLevel(boolean topLevel) {
        isTopLevel = topLevel;
    }
}
