/*
 * Pairs the View and Presenter roles for lesson comments. The Presenter loads, likes, publishes,
 * replies to and deletes comments, and the View receives each result.
 */
package com.garrenex.zcloud.dialog.learnbar

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * Any member with an empty default body is optional. An implementation that doesn't override it
 * just does nothing, with no error, for both the View callbacks and the Presenter actions.
 */
interface LBCommentContract {

    interface View : IBaseView {
        fun initCommentData(data: ListResponse<LessonComment>?)
        fun refreshComplete(){}
        //评论点赞成功
        fun lessonGoodSuccess(openFlag: String)

        //评论成功
        fun publishCommentSuccess(commentId: String?, text: String)

        //回复成功
        fun replyCommentSuccess(replyId: String?, text: String, backId: String?) {}

        //查看其它回复成功
        fun showOtherReply(data: List<CommentReply>?)
        //删除评论或回复成功
        fun deleteCommentSuccess(type: String) {}

    }

    /**
     * Every id argument is nullable, and text is non-null only for replyComment.
     */
    interface Presenter : IPresenter {
        //获取课程评论列表
        fun getCourseComment(lessonId: String?, startNum: Int)

        //点赞评论
        fun lessonGoodUp(commentId: String?, isParse: String?)

        //发表评论
        fun publishComment(lessonId: String?, text: String?)

        //回复评论/回复
        fun replyComment(
            lessonId: String?,
            commentId: String?,
            text: String,
            replyId: String?,
            replyUserId: String?
        ) {
        }

        //查看其它回复
        fun showOtherReply(commentId: String?, pageSize: Int) {}

        //删除评论或回复
        fun deleteComment(type: String,commentId: String?, replyId: String?) {}

    }
}
