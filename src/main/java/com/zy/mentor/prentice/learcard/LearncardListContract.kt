/*
 * Defines the two sides of the paged learn card history list: the presenter fetches a page by
 * start number, and the view receives each page and the end of each request.
 */
package com.zy.mentor.prentice.learcard

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.LearnCardHisList

interface LearncardListContract {
    interface View : IBaseView {
        /**
         * Called on success and failure alike, so the list's refresh indicator always stops.
         */
        fun refreshComplete()

        fun initData(data: List<LearnCardHisList>?)
    }

    interface Presenter : IPresenter {
        /**
         * startNum comes from the view's RefreshManager.
         */
        fun getLearnCardHisList(startNum: Int)
    }
}
