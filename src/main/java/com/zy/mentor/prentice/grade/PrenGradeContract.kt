/*
 * Defines the calls between the grading screen and its presenter: the view receives loaded data
 * and success, and the presenter loads and submits.
 */
package com.zy.mentor.prentice.grade

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.PrenticeInfo

interface PrenGradeContract {

    interface View : IBaseView {
        fun initGradeInfo(data: PrenticeInfo?)
        fun gradeSuccess()
    }

    interface Presenter : IPresenter {
        fun getGradeInfo(id: String?)
        fun commitGrade(info: PrenticeInfo?, score: Int, comment: String?)
    }
}
