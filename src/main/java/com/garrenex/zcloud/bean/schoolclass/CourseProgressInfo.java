/*
 * Pairs an int total with one page of ClassCourseRank rows. totalCount is a primitive, so it reads
 * 0 when unset, while list stays null until it is set.
 */
package com.garrenex.zcloud.bean.schoolclass;

import java.util.List;

/**
 * 课程学习进度: one page of the members' progress through a course of a class.
 */
public class CourseProgressInfo {

    private int totalCount;
    private List<ClassCourseRank> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ClassCourseRank> getList() {
        return list;
    }

    public void setList(List<ClassCourseRank> list) {
        this.list = list;
    }
}
