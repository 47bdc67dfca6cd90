/*
 * Holds one list of comments and a message total. The total is stored apart from the list and may
 * exceed its size, and the two are null and 0 until set.
 */
package com.garrenex.zcloud.bean.teacher;

import com.garrenex.zcloud.bean.study.comment.LessonComment;
import java.util.List;

/**
 * The messages block of a lecturer's page, with the total of messages.
 */
public class LectureMsgBean {

    private int totalCount;
    private List<LessonComment> comments;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<LessonComment> getComments() {
        return comments;
    }

    public void setComments(List<LessonComment> comments) {
        this.comments = comments;
    }
}
