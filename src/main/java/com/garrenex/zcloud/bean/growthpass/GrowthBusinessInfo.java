/*
 * Holds one business line's id, title and picture, plus a selection flag for a choice list.
 */
package com.garrenex.zcloud.bean.growthpass;

/**
 * 成长业务线: one business line of the growth pass; select marks the one chosen.
 */
public class GrowthBusinessInfo {

    private String id;
    private String title;
    private String businessImg;
    /**
     * Starts false and is read or changed only through getSelect and setSelect. Setting it on one
     * line does not clear the others, so whoever owns the list has to keep a single choice.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
