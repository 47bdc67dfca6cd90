/*
 * Holds one sequence's id, title and picture, plus a selection flag and the isDz marker.
 */
package com.garrenex.zcloud.bean.growthpass;

/**
 * 成长序列: one sequence of the growth pass; select marks the one chosen in the list.
 */
public class GrowthSequenceInfo {

    private String id;
    private String title;
    /**
     * A picture reference stored as given, null until set.
     */
    private String sequenceImg;
    /**
     * Starts false and changes only through setSelect. Setting it on one sequence does not clear
     * the others, so the owner of the list has to do that.
     */
    private boolean select;
    /**
     * "1": a sequence other than the user's own.
     */
    private String isDz;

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

    public String getSequenceImg() {
        return sequenceImg;
    }

    public void setSequenceImg(String sequenceImg) {
        this.sequenceImg = sequenceImg;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIsDz() {
        return isDz;
    }

    public void setIsDz(String isDz) {
        this.isDz = isDz;
    }
}
