/*
 * Pairs a presenter that requests course-zone top types by string id with a view that receives the
 * list or shows an error page.
 */
package com.garrenex.zcloud.coursezone

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface CourseZoneContract {

    interface Presenter : IPresenter {

        fun getCourseZoneTopType(id: String)

    }

    interface View : IBaseView {
        fun initCourseZoneTopType(dataList: List<CourseZoneBean>?)

        fun showErrorPage()
    }

}
