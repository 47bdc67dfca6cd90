/*
 * Declares the calls between the request-list screen and its presenter. The presenter fetches
 * pages and class names. The view receives rows, class names, loading and error states, and the
 * end of each pull.
 */
package com.zy.mentor.master.answer

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.Prentice

interface MasterAnswerContract {
    interface View : IBaseView {
        fun initData(data: List<Prentice>?)

        /**
         * Takes a non-null list, unlike initData.
         */
        fun initClassData(data: List<String>)

        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)

        /**
         * Called on success and failure alike, so the pull header always stops.
         */
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        /**
         * mark picks the list (1 and 5 requests to become a disciple, 2 the disciples, 3 and 6
         * graduation requests, 4 release requests); showLoadingPage covers the screen while the
         * first page loads.
         */
        fun getAnswerList(mark: String, categoryBatch: String?, startNum: Int, showLoadingPage: Boolean)

        fun getClassList()
    }
}
