/*
 * Pairs the detail screen with its presenter: the presenter loads a project by id and reports back
 * through the three View callbacks.
 */
package com.garrenex.zcloud.offlinetrain.otdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean

interface OTDetailContract {

    interface View : IBaseView {
        fun initProjectData(data: OTDetailBean?)
        fun showErrorPage(errorMsg: String?)
        fun showLoadingPage()
    }

    interface Presenter : IPresenter {
        fun getProjectDetail(projectId: String?)
    }
}
