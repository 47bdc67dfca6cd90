/*
 * Pairs the growth line view and presenter: a pass course view fetched by business id with success
 * and failure callbacks, and a growth list fetched by growId.
 */
package com.garrenex.zcloud.growthpass.growth

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo

interface GrowthLineContract {

    interface View : IBaseView {

        fun getPassCourseListSuccess(data: GrowthPassListInfo?)

       fun getPassCourseListFailure(errorMsg:String?,errorCode:Int?)

        fun initPassGrowData(data: List<GrowthLineInfo>?)
    }

    interface Presenter : IPresenter {

        fun getPassCourseView(businessId: String?, showLoading: Boolean)

        fun getPassGrowList( growId : String)
    }
}
