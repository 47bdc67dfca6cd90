/*
 * Defines the two sides of the course-zone screen. The view asks the presenter for zone types and
 * then for course lists, and the presenter answers only through the View callbacks.
 */
package com.garrenex.zcloud.coursezone

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.course.CourseZoneTypeBean

interface CourseZoneListContract {
    interface Presenter : IPresenter {
        //获取课程分区类型列表
        fun getCourseZoneTypeList(id: String?)

        /**
         * startNum is the paging start the activity takes from its RefreshManager, and isFullType
         * comes from the header's current state.
         */
        fun getCourseList(zoneTypeId: String, orderType: String, isFullType: Boolean, startNum: Int)
    }

    interface View : IBaseView {
        //初始化课程分区类型列表
        fun initCourseZoneTypeList(typeList: MutableList<CourseZoneTypeBean>)

        //没有课程分区类型
        fun initEmptyCourseZoneType()

        //显示课程列表
        fun showCourseList(courseList: List<Course>?)

        //无课程列表
        fun showEmptyCourseList()

        fun showNetError()
    }
}
