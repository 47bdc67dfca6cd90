/*
 * Groups a post with the barriers that lead to it, an access flag and the post's own selection
 * flag.
 */
package com.garrenex.zcloud.bean.growth;

import java.util.List;

/**
 * 岗位关卡: a post with the barriers (levels) that lead to it; barrierRight "1" lets the user enter
 * them.
 */
public class GrowthPostBarrier {

    private String postName;
    private String image;
    private String categoryName;
    /**
     * Kept as text rather than a boolean, so checking access means comparing it with "1"; null and
     * every other value simply fail that comparison.
     */
    private String barrierRight;
    /**
     * Each GrowthLevel here has its own isSelected, separate from this post's flag; the list is
     * null until set.
     */
    private List<GrowthLevel> growBarrierList;
    /**
     * Starts false and changes only through setIsSelected.
     */
    private boolean isSelected;

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBarrierRight() {
        return barrierRight;
    }

    public void setBarrierRight(String barrierRight) {
        this.barrierRight = barrierRight;
    }

    public List<GrowthLevel> getGrowBarrierList() {
        return growBarrierList;
    }

    public void setGrowBarrierList(List<GrowthLevel> growBarrierList) {
        this.growBarrierList = growBarrierList;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
