/*
 * Wraps one list of CourseType entries; the setter keeps the given reference, and the list stays
 * null until it is set.
 */
package com.garrenex.zcloud.bean.recommend;

import java.util.List;

/**
 * The course types under one parameter key.
 */
public class CourseTypeCount {

    private List<CourseType> list;

    public List<CourseType> getList() {
        return list;
    }

    public void setList(List<CourseType> list) {
        this.list = list;
    }
}
