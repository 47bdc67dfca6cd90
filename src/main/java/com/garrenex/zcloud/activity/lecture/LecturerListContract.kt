/*
 * Defines the lecturer list screen's three display states (loading, groups loaded, error) and the
 * presenter query that drives them.
 */
package com.garrenex.zcloud.activity.lecture

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.teacher.LecturerGroup

interface LecturerListContract {

    interface View : IBaseView {
        fun showLoadingPage()
        fun initTypes(data: MutableList<LecturerGroup>?)
        fun showTypesError(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun queryLectureTypes()
    }
}
