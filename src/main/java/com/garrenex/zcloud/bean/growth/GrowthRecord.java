/*
 * Holds one record of four text values with plain accessors and no logic.
 */
package com.garrenex.zcloud.bean.growth;

public class GrowthRecord {
    private String custName;
    private String categoryName;
    /**
     * passTime and passScore are kept as strings exactly as received, so ordering records by time
     * or score needs parsing by the caller.
     */
    private String passTime;
    private String passScore;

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

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }
}
