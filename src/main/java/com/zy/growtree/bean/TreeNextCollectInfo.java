/*
 * Holds the growth value that can be collected and the next collection time, both as Strings, and
 * is nested inside TreeHomeInfo.
 */
package com.zy.growtree.bean;

public class TreeNextCollectInfo {
    private String allGrowthValue;//全部可领取的成长值
    private String nextTime;//下次领取时间

    public String getAllGrowthValue() {
        return allGrowthValue;
    }

    public void setAllGrowthValue(String allGrowthValue) {
        this.allGrowthValue = allGrowthValue;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }
}
