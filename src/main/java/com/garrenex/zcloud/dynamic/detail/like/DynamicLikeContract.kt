/*
 * Defines the two sides of the like-list screen: the view receives list pages and a success
 * signal, and the presenter loads pages by id and offset and acts on one item.
 */
package com.garrenex.zcloud.dynamic.detail.like

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.circle.DynamicLike

interface DynamicLikeContract {

    interface View : IListBaseView {
        fun initData(data: ListResponse<DynamicLike>?)

        fun dynamicLikeSuccess()
    }

    interface Presenter : IPresenter {
        fun getDynamicGoodList(societyId: String?, startNum: Int, showLoading: Boolean)

        fun dynamicLike(like: DynamicLike)
    }
}
