/*
 * Holds one tree kind of the user's farm as a bean of id, name, image address and count.
 */
package com.zy.growtree.bean;

/**
 * One kind of tree in the user's own farm with how many of it were grown.
 */
public class TreeFarm {
    private String treeId;
    private String treeName;
    private String treeUrl;
    /**
     * The field is named getCount, so its accessors read getGetCount and setGetCount. It starts at
     * 0.
     */
    private int getCount;

    public String getTreeId() {
        return treeId;
    }

    public void setTreeId(String treeId) {
        this.treeId = treeId;
    }

    public String getTreeName() {
        return treeName;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    public String getTreeUrl() {
        return treeUrl;
    }

    public void setTreeUrl(String treeUrl) {
        this.treeUrl = treeUrl;
    }

    public int getGetCount() {
        return getCount;
    }

    public void setGetCount(int getCount) {
        this.getCount = getCount;
    }
}
