/*
 * Pairs the checklist view and presenter: the presenter fetches the pass course list by business
 * id, and the view shows a loading page, the list or an error page.
 */
package com.garrenex.zcloud.growthpass.checklist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo

interface LearnChecklistContract {

    interface View : IBaseView {

        fun getPassCourseListSuccess(data: GrowthPassListInfo?)

        fun showErrorPage(errorMsg: String?)

        fun showLoadingPage()

    }

    interface Presenter : IPresenter {

        fun getPassCourseView(businessId: String?, showLoading: Boolean)

    }
}
