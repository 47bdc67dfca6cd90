/*
 * Declares the two sides of the detail screen for one dynamic. The presenter takes user actions
 * (load, comment, like, delete, share, follow, infinite-like reporting and local comment removal)
 * and answers through the view callbacks, which it calls only after a request succeeds.
 */
package com.garrenex.zcloud.dynamic.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment

interface DynamicDetailContract {

    interface Presenter : IPresenter {
        /**
         * 获取详情
         */
        fun getDynamicDetail(societyId: String?)

        /**
         * 发表评论
         */
        fun publicDynamicComment(societyId: String?, content: CharSequence, isAnonymous: String?)

        /**
         * 点赞动态
         */
        fun onDynamicGoodup(dynamic: Dynamic)

        /**
         * 删除动态
         */
        fun deleteDynamic(dynamic: Dynamic)

        /** 删除学习心得(531) */
        fun deleteLearn531Dynamic(dynamic: Dynamic)

        /** 删除读书分享 */
        fun deleteReadShareDynamic(dynamic: Dynamic)

        /**
         * 分享动态
         */
        fun dynamicShare(societyId: String?)

        /**
         * 上报无限点赞
         */
        fun upInfinityGood(dynamic: Dynamic?, parseCount: Long)

        /**
         * 查询是否关注
         */
        fun queryIsFocus(otherUserId: String?)

        /**
         * 动态关注/取关
         */
        fun dynamicFollow(followUserId: String?, focusStatus: Int?)

        /**
         * 移除评论,异步移除
         */
        fun removeComment(commments: MutableList<DynamicComment>?, comentId: String?)
    }

    interface View : IBaseView {
        fun initData(dynamic: Dynamic?)

        fun commentSuccess(data: DynamicComment?)

        /**
         * type is the value the presenter sent: "0" after a like, "1" after an unlike; dynamic has
         * already been updated by then.
         */
        fun goodSuccess(dynamic: Dynamic, type: String)

        fun deleteDynamicSuccess(dynamic: Dynamic)

        fun shareSuccess()

        fun initFocuseStatus(status: Int?)

        /**
         * followType is "1" when the previous status was 0, otherwise "0".
         */
        fun dynamicFollowSuccess(followType: String)
    }
}
