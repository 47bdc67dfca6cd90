/*
 * Declares the two sides of the lesson evaluation screen: the presenter loads one course's score
 * info and moves the view through its loading, content and error states.
 */
package com.garrenex.zcloud.lessondetail.evaluate

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo

interface LessonEvaluateContract {

    interface View : IBaseView {
        fun initCourseEvaInfo(data: ScoreCourseEvaInfo?)

        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun getCourseScoreInfo(courseId: String?)
    }
}
