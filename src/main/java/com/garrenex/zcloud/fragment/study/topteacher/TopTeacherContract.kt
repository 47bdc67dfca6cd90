/*
 * Declares the MVP pair for a lecturer list: the presenter fetches lecturers by group, type and
 * start offset, and the view receives the results, completion, loading and errors.
 */
package com.garrenex.zcloud.fragment.study.topteacher

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Lecturer

interface TopTeacherContract {

    interface View : IBaseView {
        fun initLectureType(list: List<Lecturer>?)
        fun refreshComplete()
        fun showLoadingPage()
        fun showError(errorMsg : String?)
    }

    interface Presenter : IPresenter {
        fun getLecturerByType(lecturerGroup : String?, type: String, startNum: Int, showLoading: Boolean)
    }

}
