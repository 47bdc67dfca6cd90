/*
 * Holds two ability check counts as strings.
 */
package com.garrenex.zcloud.bean.growthpass;

/**
 * 能力检测撤销次数: how many checks of an ability may be made (totalCount) and how many were cancelled
 * (cancelCount), as text.
 */
public class GrAbilityCancelData {

    /**
     * Both counts are text, so parse them before any arithmetic: Integer.parseInt("3") -
     * Integer.parseInt("1") gives 2, whereas "3" + "1" would join into "31".
     */
    private String totalCount;
    private String cancelCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getCancelCount() {
        return cancelCount;
    }

    public void setCancelCount(String cancelCount) {
        this.cancelCount = cancelCount;
    }
}
