/*
 * Holds two message lists and a total, all set from outside with no checks.
 */
package com.garrenex.zcloud.bean.teacher;

import com.garrenex.zcloud.bean.study.comment.LessonComment;
import java.util.List;

/**
 * 讲师留言: the hot messages left to a lecturer and a page of all messages, with their total.
 */
public class LectureLeaveMsg {

    /**
     * Kept apart from list; nothing here removes hot messages from the full list, so one message
     * can appear in both.
     */
    private List<LessonComment> hotList;
    private List<LessonComment> list;
    /**
     * An int, so an unset total reads 0.
     */
    private int totalCount;

    public List<LessonComment> getHotList() {
        return hotList;
    }

    public void setHotList(List<LessonComment> hotList) {
        this.hotList = hotList;
    }

    public List<LessonComment> getList() {
        return list;
    }

    public void setList(List<LessonComment> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
