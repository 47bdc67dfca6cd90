/*
 * Groups one result page with its metadata: a count, a first-level type id, a nested ListResponse
 * of Course items, a province string, a type code and a position string, each with plain accessors
 * and no logic.
 */
package com.garrenex.zcloud.bean.learnbar;

import com.garrenex.core.http.ListResponse;
import com.garrenex.zcloud.bean.Course;

public class LBDatas {
    /**
     * Boxed, so count is null when never set, whereas type below is a primitive int and reads 0 in
     * that case.
     */
    private Integer count;
    private String firstTypeId;
    private ListResponse<Course> results;
    private String mostCourseProvince;
    private int type;
    /**
     * Kept as a String, so the codes in its comment must be compared as text such as "3", not as
     * numbers.
     */
    private String positionInfo;//0-默认，1-推荐，2-网络，3-专题，4-基础培训，5-研究生培训，6-考试认证，7-开放大学，8-企业大学

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getFirstTypeId() {
        return firstTypeId;
    }

    public void setFirstTypeId(String firstTypeId) {
        this.firstTypeId = firstTypeId;
    }

    public ListResponse<Course> getResults() {
        return results;
    }

    public void setResults(ListResponse<Course> results) {
        this.results = results;
    }

    public String getMostCourseProvince() {
        return mostCourseProvince;
    }

    public void setMostCourseProvince(String mostCourseProvince) {
        this.mostCourseProvince = mostCourseProvince;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }
}
