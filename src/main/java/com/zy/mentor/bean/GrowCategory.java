/*
 * Pairs a UserInfo with a ListResponse of Category entries so both travel as one object; it only
 * stores and returns the two references, with no checks or copies.
 */
package com.zy.mentor.bean;

import com.garrenex.core.http.ListResponse;
import com.yh.promotion.bean.UserInfo;

public class GrowCategory {
    private UserInfo userInfo;
    private ListResponse<Category> growCategory;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ListResponse<Category> getGrowCategory() {
        return growCategory;
    }

    public void setGrowCategory(ListResponse<Category> growCategory) {
        this.growCategory = growCategory;
    }
}
