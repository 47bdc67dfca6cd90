/*
 * Holds a lecturer's user id, a list of Dynamic items and a total count, plus a flag recording
 * that setDynamics has run.
 */
package com.garrenex.zcloud.bean.teacher;

import com.garrenex.zcloud.bean.circle.Dynamic;

import java.util.List;

/**
 * 讲师主页-动态
 */
public class LectureDynamicBean {

    private String lectureUserId;
    private List<Dynamic> dynamics;
    private int totalCount;
    private boolean requested = false;

    public List<Dynamic> getDynamics() {
        return dynamics;
    }

    /**
     * This sets requested even when the list is null or empty, and nothing resets it, so
     * isRequested tells a list that was never set apart from one set to empty.
     */
    public void setDynamics(List<Dynamic> dynamics) {
        this.dynamics = dynamics;
        requested = true;
    }

    public String getLectureUserId() {
        return lectureUserId;
    }

    public void setLectureUserId(String lectureUserId) {
        this.lectureUserId = lectureUserId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isRequested() {
        return requested;
    }
}
