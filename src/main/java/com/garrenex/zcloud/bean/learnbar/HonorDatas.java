/*
 * Holds two Integer counts with plain accessors; being boxed, either stays null until set, so
 * callers must check before unboxing.
 */
package com.garrenex.zcloud.bean.learnbar;

/**
 * 学吧荣誉数据
 */

public class HonorDatas {
    private Integer xyCount;
    private Integer jlCount;

    public Integer getXyCount() {
        return xyCount;
    }

    public void setXyCount(Integer xyCount) {
        this.xyCount = xyCount;
    }

    public Integer getJlCount() {
        return jlCount;
    }

    public void setJlCount(Integer jlCount) {
        this.jlCount = jlCount;
    }
}
