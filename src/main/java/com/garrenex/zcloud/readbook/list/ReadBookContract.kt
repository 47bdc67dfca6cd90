/*
 * Links the read-book screen to its presenter, which fetches second-level course types for a
 * first-level id and reports them, a loading state or an error.
 */
package com.garrenex.zcloud.readbook.list

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.CourseType

interface ReadBookContract {

    interface Presenter : IPresenter {
        fun getCourseTwoType(oneTypeId: String?)
    }

    interface View : IBaseView {
        fun initTitleData(data: List<CourseType>?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
    }
}
