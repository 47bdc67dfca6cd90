package com.garrenex.zcloud.spexercise.search

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.TryExam

/**
 * Connects the search screen to its presenter: the view adds its own refresh, loading and error
 * callbacks on top of IBaseView, and the presenter takes a keyword, three filters and an offset,
 * plus an exam check that needs a Context.
 */
interface ExerciseSearchContract {

    interface View: IBaseView {

        fun initSearchData(data: List<TryExam>?)
        fun refreshComplete()
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)

    }

    interface Presenter: IPresenter {
        fun startSearch(keywords: String?, courseTypeId: String?, examType: String?, qrMonth: String?, startNum: Int, showLoading: Boolean)
        fun startCheckExam(context: Context, courseId: String?, title: String?)
    }
}
