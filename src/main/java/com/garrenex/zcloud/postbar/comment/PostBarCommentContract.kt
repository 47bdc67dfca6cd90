/*
 * Defines the two-way contract for the post comment screen: the presenter publishes comments and
 * fetches the count, and reports back through publishSuccess and initCommentCount.
 */
package com.garrenex.zcloud.postbar.comment

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.circle.DynamicComment

/**
 * description:接口Contract
 */
interface PostBarCommentContract {

    interface Presenter : IPresenter{
        fun publishComment(askId: String?, answerId: String?, text: String?, isAnonymous: String?)
        fun queryPostBarCommentCount(answerId: String?)
    }

    interface View:IBaseView{
        fun publishSuccess(data: DynamicComment?)
        fun  initCommentCount( commentCount: Int?)
    }
}
