/*
 * Declares the contract between the course evaluation screen and its presenter: the presenter
 * loads evaluation items, builds a year of calendar months marked with optional start and end
 * dates, and submits an evaluation, reporting results through the view callbacks.
 */
package com.garrenex.zcloud.schoolclass.evaluation.usereva

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.zcloud.bean.LSMonths

/**
 *@desc:课程评价接口
 */
interface UserEvaContract {
    interface View : IBaseView {
        fun showLoadingPage()
        fun showErrorPage(errorMsg:String?)
        fun initEvaInfo(info:List<OTScoreInfo>?)
        fun publishSuccess()
        fun setMonthsData(days: List<LSMonths>?)

    }

    interface Presenter : IPresenter {
        fun getProjectEvaluation(projectId: String)
        fun publishCourseEvaluate(courseId:String?, item:List<Any>)
        fun createDataByYear(year:Int,startDate:String?,endDate:String?)
    }
}
