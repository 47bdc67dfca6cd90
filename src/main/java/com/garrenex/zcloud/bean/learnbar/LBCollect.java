/*
 * Holds one collection record, a String id plus two int values for status and count, each with a
 * plain getter and setter.
 */
package com.garrenex.zcloud.bean.learnbar;

public class LBCollect {
    /**
     * collectionId : 1
     * collStatus : 1
     * collectNum : 1
     */

    private String collectionId;
    /**
     * Primitive ints, so collStatus and collectNum read 0 when never set and can't be null, unlike
     * collectionId.
     */
    private int collStatus;
    private int collectNum;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public int getCollStatus() {
        return collStatus;
    }

    public void setCollStatus(int collStatus) {
        this.collStatus = collStatus;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
}
