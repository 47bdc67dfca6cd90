/*
 * Defines the contract between the limited-free course screen and its presenter: one paged fetch
 * call and one callback that delivers the courses.
 */
package com.garrenex.zcloud.activity.study.course.limit

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface LimitCourseContract {
    interface Presenter: IPresenter {
        /**
         * startNum is the offset of the first item; showLoading asks the view for its full-page
         * loading state before the request is made.
         */
        fun getAllLimitCourse(orderType: String, startNum: Int, showLoading: Boolean)
    }

    interface View: IListBaseView {
        fun initCourseData(data: List<Course>?)
    }
}
