/*
 * Ties the learning-guide screen to its presenter: getGrowthLearningGuide loads data, and the View
 * shows loading, shows an error, or receives the loaded list.
 */
package com.garrenex.zcloud.growthpass.learningguide

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnguide.GrowthGuideListBean

interface GrowthLearningGuideContract {

    interface View : IBaseView {
        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)

        fun getLearnGuideListSuccess(data: GrowthGuideListBean?)
    }

    interface Presenter : IPresenter {
        fun getGrowthLearningGuide(businessId: String?,showLoading : Boolean)
    }
}
