/*
 * Declares the MVP contract for the weekly report detail screen. Presenter methods load the
 * report, load pages of comments and further replies, post comments and replies, and delete the
 * report, a comment or a reply. View methods receive the results of those requests, as well as
 * loading and error states.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean

interface WeekDetailContract {

    interface View : IBaseView {
        /** 显示周报数据 */
        fun initWeekData(data: CommentAndPariseBean?)

        /** 准备显示评论 */
        fun showCommentLoading()

        /** 显示评论数据 */
        fun initCommentData(comment: List<LessonComment>?)

        /** 加载更多评论出错回调 */
        fun showCommentError(errorMsg: String?)

        /** 刷新评论/点赞 完成 */
        fun refreshComplete()

        /** 点赞取消点赞成功 */
        fun goodOrCancelSuccess()

        /** 留言成功 */
        fun leaveMsgSuccess(data: LessonComment)

        /** 回复成功 */
        fun addReplySuccess()

        /** 删除成功（本页面退出） */
        fun deleteSuccess()

        /** 删除留言成功 */
        fun deleteMsgSuccess(comment: LessonComment)

        /** 删除回复成功 */
        fun deleteReplySuccess()

        fun queryOtherReplySuccess()

    }

    /**
     * getCommentList takes startNum as the paging start. showLoading lets the caller choose
     * whether the View's loading state is used. deleteMsgOrReply uses type to pick its target and
     * takes reply only when that target is a reply.
     */
    interface Presenter : IPresenter {
        /** 获取周报信息 */
        fun getWeeklyInfo(reportId: String?)

        /** 获取该周报的评论列表 */
        fun getCommentList(id: String?, startNum: Int, showLoading: Boolean)

        /** 获取更多回复 */
        fun getOtherReply(comment: LessonComment)

        /** 留言 */
        fun leaveMsg(selectionId: String?, text: String?)

        /** 回复 */
        fun addReply(selectionId: String?, replyText: String?, dynamic: LessonComment, reply: CommentReply?)

        /** 删除周报 */
        fun deleteWeekReport(reportId: String?, classId: String?, bzsh: String?, xzjh: String?, xdth: String?, linkAddr: List<String>?, status: String?, reportUser: String?)

        /** 删除留言、回复 */
        fun deleteMsgOrReply(type: String, comment: LessonComment, reply: CommentReply?)

    }
}
