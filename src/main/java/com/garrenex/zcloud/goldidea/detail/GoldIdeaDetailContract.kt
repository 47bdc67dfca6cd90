package com.garrenex.zcloud.goldidea.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean

/**
 * Declares the presenter requests for a gold-idea detail screen: loading it, liking it,
 * commenting, counting a share and fetching medal and evaluation popup data. The View methods show
 * the detail, the like result, comment success or failure, and the share update.
 */
interface GoldIdeaDetailContract {
    interface Presenter : IPresenter {
        //获取金点子详情
        fun getGoldIdeaDetail(offerId: Long)

        //点赞金点子
        fun admireGoldIdea(isAdmire: Boolean,offerId: Long)

        /**
         * 发送评论
         */
        fun sendComment(offerId: Long, submitUserId: String?, content: CharSequence)

        //更新分享数量
        fun updateShareCount(offerId: Long)

        //获取勋章与成长评估弹窗数据
        fun getMedalAndEvaluationCoverList()

    }

    interface View : IBaseView {
        fun showGoldIdeaDetail(detailBean: GoldIdeaDetailBean)


        /*
        点赞
         */
        fun showAdmireSuccess(isAdmire: Boolean )

        //发送评论 失败
        fun sendCommentFailure(errorMsg: String?)

        /**
         *  发送评论 成功
         */
        fun updateCommentList(id: String?, commentText: String)


        fun showShareUpdate()

    }
}
