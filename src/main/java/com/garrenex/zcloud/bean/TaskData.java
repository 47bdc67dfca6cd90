/*
 * Holds three task counts as strings, the second being the completed count. Nothing checks that
 * they add up to totalCount, and callers must parse them before any arithmetic.
 */
package com.garrenex.zcloud.bean;

public class TaskData {

    private String totalCount;
    private String wcCount;// 完成数量
    private String wwcCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getWcCount() {
        return wcCount;
    }

    public void setWcCount(String wcCount) {
        this.wcCount = wcCount;
    }

    public String getWwcCount() {
        return wwcCount;
    }

    public void setWwcCount(String wwcCount) {
        this.wwcCount = wwcCount;
    }
}
