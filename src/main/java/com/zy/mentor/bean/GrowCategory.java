package com.zy.mentor.bean;

import com.garrenex.core.http.ListResponse;

/**
 * Pairs the user info with a paged list of Category items wrapped in the core ListResponse type.
 */
public class GrowCategory {
    private CategoryUserInfo userInfo;
    private ListResponse<Category> growCategory;

    public CategoryUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(CategoryUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ListResponse<Category> getGrowCategory() {
        return growCategory;
    }

    public void setGrowCategory(ListResponse<Category> growCategory) {
        this.growCategory = growCategory;
    }
}
