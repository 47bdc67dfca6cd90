/*
 * Declares the calls between the follow-list screen and its presenter: the presenter loads pages
 * of followed users or toggles a follow, and reports back through the view's two callbacks.
 */
package com.garrenex.zcloud.activity.personcenter.attention

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.personcenter.Fans

/**
 * 关注
 */
interface AttentionListContract {

    interface Presenter: IPresenter {

        //获取关注列表
        fun getAttentionList(userId: String?, startNum: Int, showLoading: Boolean)

        //关注,取消关注
        fun dynamicFollow(fans: Fans)
    }

    interface View: IListBaseView {

        fun initAttentions(fans: List<Fans>?, totalCOunt: Int?)

        fun followSuccess()
    }
}
