/*
 * Wraps one page of a class's exam ranking: a total count, the count on this page and the
 * ClassExamRank entries, with no logic beyond getters and setters.
 */
package com.garrenex.zcloud.bean.schoolclass;

import java.util.List;

/**
 * 获取课程班 - 考试排名列表
 */
public class ClassExamResult {
    /**
     * This is a boxed Integer, so it stays null when unset, and unboxing it to int would then
     * throw.
     */
    private Integer totalCount;//当前考试总结数量
    private Integer currCount;//当前页总结数量

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getCurrCount() {
        return currCount;
    }

    public void setCurrCount(Integer currCount) {
        this.currCount = currCount;
    }

    public List<ClassExamRank> getList() {
        return list;
    }

    public void setList(List<ClassExamRank> list) {
        this.list = list;
    }

    private List<ClassExamRank> list;//考试排名列表

}
