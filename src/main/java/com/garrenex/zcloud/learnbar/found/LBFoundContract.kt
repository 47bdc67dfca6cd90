/*
 * Pairs a course-list view showing loading, error and refresh-end states with a presenter that
 * fetches courses.
 */
package com.garrenex.zcloud.learnbar.found

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface LBFoundContract {
    interface View : IBaseView {
        fun initStudyBar(data: List<Course>?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        /**
         * startNum selects the page; showLoading asks for the full loading page.
         */
        fun getStudyBar(showLoading: Boolean, startNum: Int)
    }
}
