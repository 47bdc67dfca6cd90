/*
 * Declares the contract for the class evaluation creation screen. The presenter loads score
 * templates, builds a year of calendar days and publishes the evaluation. It reports each result
 * back to the view through the view's callbacks.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.zcloud.bean.LSMonths

interface ClassEvaContract {
    interface View : IBaseView{
        fun setMonthsData(days: List<LSMonths>?)
        fun publishSuccess()
        fun showLoadingPage()
        fun initEvaInfo(info: List<OTScoreInfo>?)
        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter : IPresenter{
        fun createDataByYear(year: Int, startDate: String?, endDate: String?)
        fun publishClassEvaluate(classId: String?, groupId: Int?, endTime: String?, assignType: String, assignUserIds: String?, scoreInfo: OTScoreInfo?)
        fun getClassEvaluationTemp(typeId: Int, groupId: Int, isShow: Boolean)
    }
}
