/*
 * Holds a single picture address as text, null until set, and nothing checks its form.
 */
package com.garrenex.zcloud.bean.study;

/**
 * One picture of an exam record: a signature or a photo taken during the exam.
 */
public class ExamSign {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
