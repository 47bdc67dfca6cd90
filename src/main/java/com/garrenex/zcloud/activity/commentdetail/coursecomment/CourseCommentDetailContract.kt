/*
 * Declares the calls between the comment detail screen and its presenter: the view asks for
 * replies, paging and deletes, and the presenter answers through the View callbacks.
 */
package com.garrenex.zcloud.activity.commentdetail.coursecomment

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.comment.CommentReply

interface CourseCommentDetailContract {
    interface Presenter : IPresenter {
        fun addAnswer(lessonId: String?, lecturerId: String?, commentId : String?,  text: String?)
        /**
         * startNum is the number of replies the view already shows.
         */
        fun lookOtherAnswers(id: String?, startNum: Int)
        fun deleteRply(reply: CommentReply)
    }

    interface View : IBaseView {
        fun addAnswerSuc(data: CommentReply?)
        fun refreshComplete()
        fun addOtherAnswers(data: List<CommentReply>?)
        fun deleteRplySuccess(reply: CommentReply)
    }
}
