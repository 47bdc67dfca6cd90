/*
 * Declares the view and presenter sides for paging a lecturer's course list.
 */
package com.garrenex.zcloud.fragment.study.lecture.lessongive

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

/**
 *　desc : 讲师的课程列表获取
 */
interface LesGiveContract {
    interface View: IBaseView{
        fun initCourseList(data: List<Course>?)
        /**
         * The presenter calls this on both success and failure, before any list update.
         */
        fun refreshComplelte()
    }

    interface Presenter: IPresenter {
        //讲师的课程列表获取
        fun getCourseByLecturer(lecturerId: String?,startNum: Int)
    }
}
