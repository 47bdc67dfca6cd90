package com.garrenex.zcloud.dynamic.detail.comment

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.circle.DynamicComment

/**
 * Contract between the comment list screen and its presenter; the presenter only ever calls back
 * through View, and View only requests work through Presenter.
 */
interface DynamicComContract {

    /**
     * Loading and error pages, as well as refreshComplete, come from IListBaseView; the presenter
     * calls refreshComplete on both success and failure of a list load.
     */
    interface View : IListBaseView {

        /**
         * 初始化评论列表
         */
        fun initDynamicData(data: ListResponse<DynamicComment>?)

        /**
         * 点赞成功
         */
        fun goodSuccess()

        /**
         * 评论成功
         */
        fun replyCommentSuccess(comment: DynamicComment?)

        /**
         * 删除动态评论或回复成功
         *@param comment 点击的根评论
         *@param type 1动态评论，2动态回复
         */
        fun deleteSuccess(comment: DynamicComment, type: Int)

        /**
         * 展示前三个回复之外的回复列表
         */
        fun showOtherCommentRepy(otherReply: List<DynamicComment>?)

    }

    /**
     * Every request is registered with addSubscriber, so callbacks never outlive the presenter's
     * subscription list.
     */
    interface Presenter : IPresenter {

        /**
         * 动态评论列表
         *@param orderType 1时间,2热度
         */
        fun getDynamicCommentList(
            societyId: String?,
            orderType: Int?,
            startNum: Int,
            showLoading: Boolean
        )

        /**
         * 评论动态/圈子动态
         *@param commentId 回复的评论的id
         *@param content 回复的评论的内容
         *@param replyUserId 回复的评论的用户id
         *@param answerId 便利贴回复的id
         *@param askId 便利贴问题id
         *@param isAnonymous 是否再匿名
         *@param scoreType  分值，反馈星级（评分星级： 75分为五星 ，  活动中分为0-4星）换算成分值
         */
        fun replyDynamicComment(
            societyId: String?,
            commentId: String?,
            content: CharSequence,
            replyUserId: String?,
            isAnonymous: String?,
            scoreType: String?,
            askId: String?,
            answerId: String?
        )

        /**
         * 删除动态评论回复
         *@param type 1动态评论，2动态回复
         */
        fun deleteComment(comment: DynamicComment, type: Int)

        /**
         * 动态评论/回复点赞
         */
        fun dynamicCommentGoodup(comment: DynamicComment)

        /**
         * 查询评论的回复列表
         */
        fun queryCommentReplyList(commentId: String?, startNum: Int)
    }
}
