/*
 * Holds the four text fields that describe the current user on the growth pages, each filled by
 * its setter and returned unchanged.
 */
package com.garrenex.zcloud.bean.growth;

/**
 * The user as the growth barrier pages show them: name, department and current category.
 */
public class GrowthUserInfo {

    private String userName;
    /**
     * An image URL string stored exactly as given; nothing here checks its form.
     */
    private String headUrl;
    private String dept;
    private String categoryName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
