/*
 * Binds the detail screen to its presenter: the view asks for one task-and-user record, and the
 * presenter reports loading, data or an error back to it.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showuser

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean

interface UserEvaDetailContract {

    interface Presenter : IPresenter {
        fun getProjectDetail(taskId: String?, userId: String?)
    }

    interface View : IBaseView {
        fun initProjectData(data: OTDetailBean?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
    }
}
