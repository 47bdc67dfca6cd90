/*
 * Describes one growth barrier with its names, its study days and a selection flag for lists of
 * barriers.
 */
package com.garrenex.zcloud.bean.growth;

/**
 * 成长关卡: one barrier (level) of a post: its name, category and the days given to pass it.
 */
public class GrowthLevel {

    private String barrierId;
    private String barrierName;
    private String categoryName;
    private String postName;
    /**
     * A boxed Integer, so it is null when no days were given; unboxing it into an int without a
     * check throws NullPointerException.
     */
    private Integer studyDay;
    /**
     * Starts false and changes only through setIsSelected, apart from the barrier data fields.
     */
    private boolean isSelected;

    public String getBarrierId() {
        return barrierId;
    }

    public void setBarrierId(String barrierId) {
        this.barrierId = barrierId;
    }

    public String getBarrierName() {
        return barrierName;
    }

    public void setBarrierName(String barrierName) {
        this.barrierName = barrierName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public Integer getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(Integer studyDay) {
        this.studyDay = studyDay;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
