/*
 * Declares both sides of the stage-map screen. The view renders map, loading, error and
 * course-list states, and the presenter loads the whole map or one stage's courses by barrierId.
 */
package com.garrenex.zcloud.growth.map

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthMap

interface GrowthMapContract {
    interface View: IBaseView {
        fun initGrowthMap(data: List<GrowthMap>?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun showCourseListDialog(data: List<GrowthCourseInfo>?)
    }

    interface Presenter: IPresenter {
        fun getGrowthMap()
        fun getGrowthCourseList(barrierId: String?)
    }
}
