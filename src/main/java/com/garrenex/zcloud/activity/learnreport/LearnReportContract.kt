/*
 * Pairs the learn report screen, which renders a possibly null StudyReport, with a presenter that
 * fetches it.
 */
package com.garrenex.zcloud.activity.learnreport

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.course.StudyReport

interface LearnReportContract {

    interface View : IBaseView {
        fun initData(data: StudyReport?)
    }

    interface Presenter : IPresenter {
        fun getStudyReport()
    }
}
