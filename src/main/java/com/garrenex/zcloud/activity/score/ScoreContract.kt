/*
 * Defines the view–presenter contract for course score evaluation: the presenter loads evaluation
 * info, builds month data for a year and date range, and publishes evaluation items, while the
 * view receives info, months, loading or error pages and publish success.
 */
package com.garrenex.zcloud.activity.score

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo

interface ScoreContract {

    interface View : IBaseView {

        fun initEvaInfo(info: ScoreCourseEvaInfo?)

        fun setMonthsData(days: List<LSMonths>?)

        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)

        fun publishSuccess()
    }

    interface Presenter : IPresenter {

        fun getEvaInfo(courseId: String?)

        fun createDataByYear(year: Int, startDate: String?, endDate: String?)

        fun publishCourseEvaluate(courseId: String?, item: List<Any>)
    }
}
