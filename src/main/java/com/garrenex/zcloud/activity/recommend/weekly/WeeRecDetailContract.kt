/*
 * An MVP contract for a detail screen with comments, likes and replies. The Presenter takes user
 * actions keyed by a selectionId or a LessonComment, and all but addScore carry an isNews flag.
 * The View receives the results through callbacks whose names mirror those actions. For example,
 * leaveMsg pairs with leaveMsgSuccess, and getCommentList pairs with the loading, list, error and
 * refresh callbacks.
 */
package com.garrenex.zcloud.activity.recommend.weekly

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean

interface WeeRecDetailContract {
    interface Presenter : IPresenter {

        fun leaveMsg(selectionId: String?, text: String?, isNews: Boolean)

        /**
         * openFlag is handed back unchanged through View.goodSuccess.
         */
        fun goodOrCancel(openFlag: String?, selectionId: String?, isNews: Boolean)

        fun goodOrCancelMsg(dynamic: LessonComment, isNews: Boolean)

        fun getOtherReply(dynamic: LessonComment, isNews: Boolean)

        //回复动态内容
        fun addReply(contentId: String?, content: String?, dynamic: LessonComment, replyComment: CommentReply?, isNews: Boolean)

        // 删除回复/评论
        fun deleteMsgOrReply(type:String, dynamic: LessonComment, reply: CommentReply?, isNews: Boolean)

        //转发数量
        fun forwardNumCommit(selectionId:String?,toType: String, isNews: Boolean?)

        /**
         * startLine is an offset for paging; loading says whether showCommentLoading should be
         * shown.
         */
        fun getCommentList(selectionId: String?, startLine: Int, isNews: Boolean, loading: Boolean)
        fun addScore(selectionId: String?)
        fun getCommentAndParise(selectionId: String?, isNews: Boolean)
    }

    interface View : IBaseView {
        fun showCommentLoading()
        fun refreshComplete()
        fun initCommentData(data: List<LessonComment>?)
        fun showCommentError(error: String?)

        fun initData(data: CommentAndPariseBean?)

        fun leaveMsgSuccess(data: LessonComment)

        fun goodSuccess(openFlag: String?)
        fun goodOrCancelSuccess()

        fun queryOtherReplySuccess()
        //回复成功
        fun addReplySuccess()

        fun deleteReplySuccess()
        // 删除评论
        fun deleteMsgSuccess(dynamic: LessonComment)

    }
}
