/*
 * Pairs a title with a list of RecomPowerInfo, the same shape as PowerLiftBean, though the two are
 * separate types.
 */
package com.garrenex.zcloud.bean.recommend;

import java.util.List;

/**
 * 专栏学习 block of the recommend page: its title and the course types it lists.
 */
public class SpecLearnBean {

    private String title;
    /**
     * The setter stores the caller's list itself, so later edits to that list show through the
     * getter.
     */
    private List<RecomPowerInfo> courseType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RecomPowerInfo> getCourseType() {
        return courseType;
    }

    public void setCourseType(List<RecomPowerInfo> courseType) {
        this.courseType = courseType;
    }
}
