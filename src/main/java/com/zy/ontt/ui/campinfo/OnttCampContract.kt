/*
 * Pairs the camp screen's view callbacks with its one presenter request. getCampData takes a
 * yyyy-MM-dd date, an optional userId and classNum, and whether to show the loading page.
 */
package com.zy.ontt.ui.campinfo

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.ontt.bean.OnttCampInfo

interface OnttCampContract {
    interface View : IBaseView {
        fun initData(data: OnttCampInfo?)
        fun showLoadingPage()
        fun showEorrorPage(errorMsg : String?)
    }

    interface Presenter : IPresenter {
        fun getCampData(date: String, userId: String? , classNum : String? , showLoading : Boolean)
    }

}
