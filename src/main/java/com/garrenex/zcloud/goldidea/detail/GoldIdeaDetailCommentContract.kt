/*
 * Pairs a View and a Presenter for the gold-idea comment section. The Presenter loads comments and
 * extra replies, sends replies, deletes and toggles likes. The View shows the lists, the updated
 * comment count, reply and delete results, like-status changes and error or empty states.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * 黄金思路
 */
interface GoldIdeaDetailCommentContract {
    interface View : IBaseView {
        fun showCommentList(dataList: List<LessonComment>?)
        fun showOtherReplyList(dataList: List<CommentReply>?)

        /**
         * 更新评论数量
         */
        fun updateCommentNum(commentNum: Int)

        /**
         * 回复评论成功
         */
        fun replyCommentSuccess(replyId: String?, text: String, backId: String?)

        fun deleteCommentOrReplySuccess(type:String)

        fun commentLikeStatusChanged(openFlag:String)

        fun showErrorView(errorMsg: String?)

        fun showEmptyView()
    }

    /**
     * Comment and reply ids arrive as nullable strings, so implementations must cope with null
     * ids.
     */
    interface Presenter : IPresenter {
        fun getCommentList(offerId:Long,orderType:Int,startNum:Int)
        fun getOtherReplyList(commentId: String?,pageSize: Int)
        fun sendReplyComment(offerId:Long,commentId:String?,replyText:CharSequence,replyId:String?,replyUserId:String?)
        fun deleteCommentOrReply(type: String,commentId: String?,replyId: String?)
        fun likeOrNot(commentId: String?,isParse: String?)
    }
}
