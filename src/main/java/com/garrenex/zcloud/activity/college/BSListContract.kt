/*
 * Declares the academy list screen: the presenter loads the list and routes a tapped entry to its
 * detail page, while the view shows the loading, data or error state.
 */
package com.garrenex.zcloud.activity.college

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.AdvertModule

/**
 *
 * Description: 荟学院列表
 */
interface BSListContract {

    interface View: IBaseView {
        fun initData(data: List<AdvertModule>?)

        fun showLoadingPage()

        fun showError(errorMsg: String?)
    }

    interface Presenter: IPresenter {
        fun getCollegeList()

        /**
         * 荟学院列表跳转详情页面
         */
        fun showDetail(context: Context, data: AdvertModule)
    }
}
