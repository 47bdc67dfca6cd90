/*
 * Defines how the work-list fragment and its presenter talk. The fragment asks for one page. The
 * presenter answers with refreshComplte, then calls either initData or showErrorPage.
 */
package com.zy.mentor.prentice.work

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterWorkInfo

interface PrenWorkListContract {

    interface Presenter : IPresenter {
        fun getPrenWorkList(
            discipleUserId: String?,//徒孙id
            masterUserId: String?,//导师id
            taskStatus: String?, startNum: Int, relationId: String?, showLoading: Boolean
        )
    }

    interface View : IBaseView {
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun refreshComplte()
        fun initData(totalCount: Int?, data: List<MasterWorkInfo>?)
    }
}
