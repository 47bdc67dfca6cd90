/*
 * Declares the two sides of the try-exam list screen. The presenter fetches exams by two labels,
 * exam type, month and a start number, and the view receives the list, loading states and errors.
 */
package com.garrenex.zcloud.spexercise.tryexam

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.TryExam

interface TryExamContract {

    interface View : IBaseView {

        fun initExamData(data: List<TryExam>?)

        fun refreshComplete()

        fun showCourseLoading()

        fun showCourseError(errorMsg: String?)

        fun showLabelLoading()
    }

    interface Presenter : IPresenter {

        fun getExamData(label1: String?,label2: String?,examType: String?,qrMonth: String?,startNum: Int,showLoading: Boolean)
    }
}
