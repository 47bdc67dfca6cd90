/*
 * Declares both sides of the favourites list screen: the presenter fetches a page from a start
 * offset, and the view receives the list, a completion signal or an error.
 */
package com.garrenex.zcloud.activity.collection.learnbar

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

/**
 *
 * Description: 学习吧收藏列表contract
 */
interface CollectLBContract {

    interface View: IBaseView {
        fun initCollectData(data: List<Course>?)

        fun refreshComplete()

        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter: IPresenter {
        fun getCollect(showLoadingPage: Boolean, startNum: Int)
    }
}
