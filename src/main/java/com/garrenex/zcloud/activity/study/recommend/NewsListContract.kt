/*
 * Pairs the news list presenter, which fetches the web address parameter, with the view callbacks
 * for loading, error and the fetched result.
 */
package com.garrenex.zcloud.activity.study.recommend

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SystemBean

interface NewsListContract {
    interface Presenter : IPresenter {
        fun queryWebAddr()
    }

    interface View : IBaseView {
        fun showLoading()
        fun showError(errorMsg: String?)
        fun initNewsInfo(data: SystemBean?)
    }
}
