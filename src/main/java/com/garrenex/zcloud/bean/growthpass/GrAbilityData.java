/*
 * Holds a total count and a passed count as strings. A ratio such as 3 of 5 needs both parsed to
 * numbers first, and either may be null if unset.
 */
package com.garrenex.zcloud.bean.growthpass;

public class GrAbilityData {
    private String checkTotalCount;
    private String checkPassCount;

    public String getCheckTotalCount() {
        return checkTotalCount;
    }

    public void setCheckTotalCount(String checkTotalCount) {
        this.checkTotalCount = checkTotalCount;
    }

    public String getCheckPassCount() {
        return checkPassCount;
    }

    public void setCheckPassCount(String checkPassCount) {
        this.checkPassCount = checkPassCount;
    }
}
