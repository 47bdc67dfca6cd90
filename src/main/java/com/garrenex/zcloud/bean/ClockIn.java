/*
 * Holds a punch answer as a text flag and an int count of seconds, each reached only through its
 * getter and setter.
 */
package com.garrenex.zcloud.bean;

/**
 * 打卡: the answer to a study punch: isSuccess "0" punched now; "1" not yet, with the seconds
 * studied today (currentStudyTime).
 */
public class ClockIn {

    private String isSuccess;
    /**
     * Primitive int, so it reads 0 when never set, which looks the same as zero seconds studied.
     */
    private int currentStudyTime;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getCurrentStudyTime() {
        return currentStudyTime;
    }

    public void setCurrentStudyTime(int currentStudyTime) {
        this.currentStudyTime = currentStudyTime;
    }
}
