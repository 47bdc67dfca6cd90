/*
 * Groups three lists for one response: two lists of CourseData and one of HomeData, each null
 * until its setter is called.
 */
package com.garrenex.core.bean;

import java.util.List;

public class TypeMsgBean {
    private List<CourseData> topdata;
    private List<CourseData> middledata;
    private List<HomeData> bottomdata;

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public List<CourseData> getTopdata() {
        return topdata;
    }

    public void setTopdata(List<CourseData> topdata) {
        this.topdata = topdata;
    }

    public List<CourseData> getMiddledata() {
        return middledata;
    }

    public void setMiddledata(List<CourseData> middledata) {
        this.middledata = middledata;
    }

    public List<HomeData> getBottomdata() {
        return bottomdata;
    }

    public void setBottomdata(List<HomeData> bottomdata) {
        this.bottomdata = bottomdata;
    }
}
