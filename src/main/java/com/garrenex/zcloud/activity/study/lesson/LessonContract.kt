/*
 * Declares view and presenter interfaces for a lesson screen: the presenter fetches today's study
 * time and punches; the view shows results.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface LessonContract {
    interface View : IBaseView {
        fun showPunchDialog()
        fun punchSuccess()
        /**
         * The time is nullable, so implementations must handle a missing value.
         */
        fun todayStudyTime(studyTime: Int?)
    }

    interface Presenter : IPresenter {
        fun getTodayStudyTime()
        fun punchTime()
    }
}
