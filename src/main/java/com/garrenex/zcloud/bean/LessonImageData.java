/*
 * Wraps one list of image strings, stored and returned as the same reference, and null until set.
 */
package com.garrenex.zcloud.bean;

import java.util.List;

/**
 * The pictures of a lesson's material (its ppt pages).
 */
public class LessonImageData {

    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
