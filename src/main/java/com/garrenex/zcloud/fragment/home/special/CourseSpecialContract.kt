/*
 * Defines how the course special screen and its presenter talk to each other. The presenter loads
 * course pages by id, subtype id, filter type and start number, and loads subtype titles by id.
 * The view gets results and failures back through its callbacks.
 */
package com.garrenex.zcloud.fragment.home.special

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.CourseType

interface CourseSpecialContract {
    interface View : IBaseView {
        //展示错误页面
        fun showErrorPage(errorMsg: String?)

        //刷新完成
        fun refreshComplete()

        //初始化列表数据
        fun initData(data: List<Course>?)

        //课程分类
        fun types(data: List<CourseType>?)

        //展示金点子入口
        fun showGoldIdeaEntryView(banner: Banner?)

        /**
         * Reports a failed subtype load, separate from the course-list error page.
         */
        fun showTypesError(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        //获取课程专区课程
        fun getSpecialCourse(id: String?, twoTypeId: String?, type: String?, startNum: Int)

        //获取课程分类标题
        fun getCourseSubTitle(id: String?)
    }
}
