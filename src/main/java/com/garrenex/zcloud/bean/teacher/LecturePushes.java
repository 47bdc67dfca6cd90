/*
 * Pairs a main LessonComment with a list of CommentReply entries; both are null until set and
 * stored by reference, and nothing checks that the replies belong to that comment.
 */
package com.garrenex.zcloud.bean.teacher;

import com.garrenex.zcloud.bean.study.comment.CommentReply;
import com.garrenex.zcloud.bean.study.comment.LessonComment;

import java.util.List;

public class LecturePushes {

    /*评论回复列表*/
    private List<CommentReply> list;
    /*主评论*/
    private LessonComment commentResp;

    public List<CommentReply> getList() {
        return list;
    }

    public void setList(List<CommentReply> list) {
        this.list = list;
    }

    public LessonComment getCommentResp() {
        return commentResp;
    }

    public void setCommentResp(LessonComment commentResp) {
        this.commentResp = commentResp;
    }
}
