/*
 * Declares the home screen's contract: the presenter loads the course type titles and new courses,
 * and the view shows the results or an error page.
 */
package com.garrenex.zcloud.fragment.home

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.CourseType

interface HomeContract {
    interface Presenter : IPresenter {
        fun getTitleName()

        //查询新课
        fun getNewCourseTitle()
    }

    interface View : IBaseView {
        fun initData(data: List<CourseType>?)
        fun showErrorPage(errorMsg: String?)
        fun initViewSearch(data: ListResponse<Course>?)
    }
}
