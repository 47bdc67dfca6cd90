/*
 * Defines the calls between a lesson comment screen and its presenter: loading pages of comments,
 * publishing, replying, deleting, expanding further replies and toggling a like. Each presenter
 * method reports back through the matching View callback.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

interface CourseApprCommentContract {

    interface View: IListBaseView{
        /**
         * totalCount is passed separately so it can be 0 when data is null.
         */
        fun initCommentData(data: ListResponse<LessonComment>?, totalCount: Int)
        fun publishCommentSuccess(commentId: String?, text: String?)
        fun deleteCommentSuccess(type: String)
        fun showOtherReply(data: List<CommentReply>?)
        /**
         * Receives the flag the presenter actually sent, not the value it was given.
         */
        fun lessonGoodSuccess(openFlag: String?)
        /**
         * backId carries back the replyId that the reply was made against.
         */
        fun replyCommentSuccess(replyId: String?, text: String?, backId: String?)
    }

    interface Presenter: IPresenter{
        fun getCourseComment(lessonId: String?, mark: String, startNum: Int, showLoading: Boolean)
        /**
         * 发表评论
         */
        fun publishComment(lessonId: String?, text: String?)
        /**
         * 回复评论
         */
        fun replyComment(lessonId: String?, commentId: String?, text: String, replyId:String?, replyUserId: String?)
        /**
         * 删除评论
         */
        fun deleteComment(type: String, commentId: String?, replyId: String?)
        fun showOtherReply(commentId: String?, pageSize: Int)
        fun lessonGoodUp(commentId: String?, isParse: String?)
    }
}
