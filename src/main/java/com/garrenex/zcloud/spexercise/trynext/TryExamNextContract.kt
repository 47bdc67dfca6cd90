/*
 * Declares this lesson list's view callbacks and its single presenter request. A request shows
 * loading first, then ends in initCourseList or showErrorPage.
 */
package com.garrenex.zcloud.spexercise.trynext

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.LessonInfo

interface TryExamNextContract {

    interface View : IBaseView {
        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)

        fun initCourseList(data: List<LessonInfo>?)
    }

    interface Presenter : IPresenter {
        fun getCourseList(courseId: String?)
    }

}
