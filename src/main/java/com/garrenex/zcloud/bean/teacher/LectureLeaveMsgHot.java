/*
 * Wraps a single list of LessonComment entries, which stays null until setHotComment stores one
 * and is kept by reference, not copied.
 */
package com.garrenex.zcloud.bean.teacher;

import com.garrenex.zcloud.bean.study.comment.LessonComment;

import java.util.List;

/**
 * @remark 讲师的热门评论
 */
public class LectureLeaveMsgHot {

    /*热门评论*/
    private List<LessonComment> hotComment;

    public List<LessonComment> getHotComment() {
        return hotComment;
    }

    public void setHotComment(List<LessonComment> hotComment) {
        this.hotComment = hotComment;
    }
}
