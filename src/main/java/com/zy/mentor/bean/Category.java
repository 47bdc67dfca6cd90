/*
 * Holds one growth category as CategoryAdapter shows it: its cover image, its name and the id that
 * identifies it.
 */
package com.zy.mentor.bean;

/**
 * A growth category that a user can choose.
 */
public class Category {
    private String categoryId;
    private String categoryName;
    /**
     * The cover image address, which CategoryAdapter loads as a rounded course cover.
     */
    private String image;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
