/*
 * Carries a push count and a string push flag with plain accessors; pushCount reads 0 and isPush
 * null until set.
 */
package com.garrenex.zcloud.bean.course;

public class CourseShareCount {

    private int pushCount;
    private String isPush;  // 1已经推荐

    public int getPushCount() {
        return pushCount;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

}
