/*
 * Bundles a TreeHomeInfo with a list of TreeObtainRecord entries and a separate total count. This
 * pairs the tree's home data with a history of point gains.
 */
package com.zy.growtree.bean;

import java.util.List;

/**
 * Des : 积分收获
 */
public class TreeObtain {

    private TreeHomeInfo treeIndexRespVo;
    /**
     * Held apart from treeIntegralList; nothing here makes the count agree with the list's size.
     */
    private int treeIntegralListCount;//总条数
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<TreeObtainRecord> treeIntegralList;

    public TreeHomeInfo getTreeIndexRespVo() {
        return treeIndexRespVo;
    }

    public void setTreeIndexRespVo(TreeHomeInfo treeIndexRespVo) {
        this.treeIndexRespVo = treeIndexRespVo;
    }

    public int getTreeIntegralListCount() {
        return treeIntegralListCount;
    }

    public void setTreeIntegralListCount(int treeIntegralListCount) {
        this.treeIntegralListCount = treeIntegralListCount;
    }

    public List<TreeObtainRecord> getTreeIntegralList() {
        return treeIntegralList;
    }

    public void setTreeIntegralList(List<TreeObtainRecord> treeIntegralList) {
        this.treeIntegralList = treeIntegralList;
    }
}
