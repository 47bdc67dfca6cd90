/*
 * Bundles the score summary with one loaded page of user evaluations and the overall count, so a
 * caller can tell whether more remain. With totalCount 25 and 10 entries in list, 15 are still
 * unloaded.
 */
package com.garrenex.zcloud.bean.course;

import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo;
import java.util.List;

/**
 * The evaluation part of a course page: the score summary (evaInfo), the evaluations loaded so far
 * and their total.
 */
public class CourseAppraiseDetail {

    private ScoreCourseEvaInfo evaInfo;
    private List<CourseUserEvaInfo> list;
    private int totalCount;

    public ScoreCourseEvaInfo getEvaInfo() {
        return evaInfo;
    }

    public void setEvaInfo(ScoreCourseEvaInfo evaInfo) {
        this.evaInfo = evaInfo;
    }

    public List<CourseUserEvaInfo> getList() {
        return list;
    }

    public void setList(List<CourseUserEvaInfo> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
