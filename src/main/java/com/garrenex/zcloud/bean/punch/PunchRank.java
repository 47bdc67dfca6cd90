/*
 * Bundles a ranking list of PunchRankBean entries with the user's own rank, total study time, a
 * difference value, a note and a type.
 */
package com.garrenex.zcloud.bean.punch;

import java.util.List;

public class PunchRank {


    /**
     * type and userRankNo are boxed Integers and may be null, while difference and totalStudyTime
     * are longs that default to 0; unboxing a null Integer into an int throws
     * NullPointerException.
     */
    private Integer type;
    private long difference;
    private String note;
    private List<PunchRankBean> list;
    private long totalStudyTime;
    private Integer userRankNo; //排名

    public Integer getUserRankNo() {
        return userRankNo;
    }

    public void setUserRankNo(Integer userRankNo) {
        this.userRankNo = userRankNo;
    }

    public long getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(long totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public long getDifference() {
        return difference;
    }

    public void setDifference(long difference) {
        this.difference = difference;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<PunchRankBean> getList() {
        return list;
    }

    public void setList(List<PunchRankBean> list) {
        this.list = list;
    }



}
