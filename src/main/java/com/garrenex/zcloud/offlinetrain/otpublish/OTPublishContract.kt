/*
 * Defines the view and presenter sides of the publish screen. The presenter loads an evaluation
 * template, builds a calendar year and submits the evaluation. It answers through the view's
 * callbacks for template items, month data, loading and error pages, and publish success.
 */
package com.garrenex.zcloud.offlinetrain.otpublish

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.zcloud.bean.LSMonths

interface OTPublishContract {
    interface View : IBaseView{
        fun initEvaInfo(info : List<OTScoreInfo>?)
        fun setMonthsData(days: MutableList<out LSMonths>?)
        fun publishSuccess()
        fun showErrorPage(errorMsg : String?)
        fun showLoadingPage()
    }
    interface Presenter : IPresenter{
        fun getProjectEvaluationTemp(projectId : String?,flag : Int)
        fun createDataByYear(year : Int,startDate : String?,endDate : String?)
        fun publishCourseEvaluate(courseId : String?,item: List<Any?>)
    }
}
