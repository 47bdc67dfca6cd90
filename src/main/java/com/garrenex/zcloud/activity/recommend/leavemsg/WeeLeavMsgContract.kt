/*
 * Pairs the comment screen's view with its presenter. The presenter takes user actions such as
 * loading a page, posting, deleting, replying, toggling the good flag and loading more replies. It
 * reports each outcome through the matching View method.
 */
package com.garrenex.zcloud.activity.recommend.leavemsg

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

interface WeeLeavMsgContract {

    interface View : IBaseView {
        fun initData(data: List<LessonComment>?)
        fun leaveMsgSuccess(data: LessonComment)
        fun deleteMsgSuccess(commentId: String)
        fun deleteReplySuccess(commentId: String, replyId: String)
        /**
         * replyId is the server id of the new reply, and id echoes the replyId that was passed to
         * addReply.
         */
        fun addReplySuccess(commentId: String, replyText: String, replyId: String?, id: String?)
        /**
         * openFlag is the value sent to the server, which is the toggled one, not the one the
         * caller passed to goodOrCancelMsg.
         */
        fun goodOrCancelSuccess(openFlag: String, commentId: String)
        fun queryOtherReplySuccess(comment: LessonComment, replyList: List<CommentReply>?)
        fun refreshComplete()
        fun showError(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun getCommentList(id: String?, startNum: Int, isNews: Boolean)
        fun leaveMsg(selectionId: String?, text: String?, isNews: Boolean)
        /**
         * Type "1" deletes a comment and "2" deletes a reply. Type "2" also requires a non-null
         * replyId.
         */
        fun deleteMsgOrReply(type: String, commentId: String?, replyId: String?, isNews: Boolean)
        fun addReply(selectionId: String?, commentId: String?, replyText: String?,
                     replyId: String?, commentUserId: String?, isNews: Boolean)

        fun goodOrCancelMsg(openFlag: String?, commentId: String?, isNews: Boolean)
        fun getOtherReply(comment: LessonComment, isNews: Boolean)
    }

}
