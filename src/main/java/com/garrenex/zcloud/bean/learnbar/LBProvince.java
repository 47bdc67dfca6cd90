/*
 * Holds one type entry, made of a name, a String first-level id and two int counts, each with a
 * plain getter and setter.
 */
package com.garrenex.zcloud.bean.learnbar;

public class LBProvince {
    /**
     * itemCount : 3588
     * typeName : 专技项目
     * firstId : 53
     * activeCount : 0
     */

    private int itemCount;
    private String typeName;
    private String firstId;
    /**
     * activeCount and itemCount are primitive ints, so a missing value reads 0, while firstId
     * stays a String and can be null.
     */
    private int activeCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }
}
