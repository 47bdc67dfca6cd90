/*
 * Holds the loaded messages and their total; totalCount is stored apart from the list, so a list
 * shorter than the total is normal while paging.
 */
package com.garrenex.zcloud.bean.teacher;

import com.garrenex.zcloud.bean.study.comment.LessonComment;
import java.util.List;

/**
 * 讲师的全部留言: the messages loaded so far under the all-messages section, with their total.
 */
public class LectureLeaveMsgAll {

    private int totalCount;
    private List<LessonComment> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<LessonComment> getList() {
        return list;
    }

    public void setList(List<LessonComment> list) {
        this.list = list;
    }
}
