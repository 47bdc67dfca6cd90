/*
 * Defines the paged camp ranking: the presenter fetches one page of a camp by classNum and start
 * number, and the view receives the page and the end of each request.
 */
package com.zy.ontt.ui.camprank

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.ontt.bean.OnttRank

interface OnttRankContract {
    interface View : IBaseView {
        /**
         * Called on success and failure alike, so the list's refresh or load-more always ends.
         */
        fun refreshComplete()

        fun initData(data: List<OnttRank>?)
    }

    interface Presenter : IPresenter {
        /**
         * startNum comes from the view's RefreshManager.
         */
        fun getCampRank(classNum: String, startNum: Int)
    }
}
