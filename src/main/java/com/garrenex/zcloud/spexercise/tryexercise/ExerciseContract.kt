/*
 * Contract for the exercise list screen: the presenter loads exam data, and the view shows it, a
 * loading page or an error.
 */
package com.garrenex.zcloud.spexercise.tryexercise

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.TryExam

interface ExerciseContract {

    interface View : IBaseView {

        fun initExamData(data: List<TryExam>?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)

    }

    interface Presenter : IPresenter {

        fun getExamData(showLoading: Boolean)

    }
}
