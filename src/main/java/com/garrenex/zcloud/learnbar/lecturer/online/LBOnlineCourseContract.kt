/*
 * Pairs a view that receives course pages and load-finished signals with a presenter that fetches
 * a lecturer's courses from an offset.
 */
package com.garrenex.zcloud.learnbar.lecturer.online

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface LBOnlineCourseContract {

    interface View : IBaseView {
        fun initCourseList(course: List<Course>?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun getOnlineCourse(lecturerId: String?, startNum: Int)
    }
}
