/*
 * Sets out the two sides of the leave-message detail screen. The View receives loaded data and the
 * results of actions so it can update its list. The Presenter takes loading, paging, reply, delete
 * and like requests, most with the screen's tag and isNews flags.
 */
package com.garrenex.zcloud.activity.commentdetail.leveamsg

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LecturePushes

interface LeaveMsgDetailContract {

    interface View : IBaseView {
        fun initMsgInfo(data: LecturePushes?)
        fun refreshComplete()
        fun showMoreMsg(data: List<CommentReply>?)
        fun deleteSuccess()
        fun addMsgSuccess(reply: CommentReply?)
        fun goodOrCancelSuccess(data: LessonComment)
        fun deleteReplySuccess(reply: CommentReply)
    }

    interface Presenter : IPresenter {
        /**
         * startNum is the number of replies already shown.
         */
        fun loadMoreMsg(id: String?, startNum: Int, tag: Int, isNews: Boolean)
        fun deleteLeaveMsg(commendId: String?, tag: Int, isNews: Boolean)
        /**
         * A null replyId replies to the comment itself; commentUserId is the user being addressed.
         */
        fun addLeaveMsg(lectureId: String?, commendId: String?, text: String?, tag: Int,
            selectionId: String?, replyId: String?, commentUserId: String?, isNews: Boolean)
        fun goodsOrCancel(item: LessonComment, tag: Int, isNews: Boolean)
        fun deleteReply(reply: CommentReply, tag: Int, isNews: Boolean)
        fun getLeaveMsgInfo(commendId: String?)
    }
}
