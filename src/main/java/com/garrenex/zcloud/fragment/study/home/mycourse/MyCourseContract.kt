/*
 * Defines the presenter and view pair for the my-course screen. The presenter fetches label data
 * and pages of courses, where startNum is the paging offset. The view reports loading and failure
 * separately for labels and courses. It receives labels through initLabelData or updateCourseFlag
 * and course pages through initCourseData, and refreshComplete ends the pull gesture.
 */
package com.garrenex.zcloud.fragment.study.home.mycourse

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.login.LabelType

interface MyCourseContract {

    interface Presenter : IPresenter {

        /**
         * 获取我的课程标签数据
         */
        fun getLabelInfo(isFirstLoad: Boolean)

        /**
         * 获取课程列表
         * @param orderType 排序类型
         * @param label1 一级标签id
         * @param label2 二级标签id
         * @param startNum 开始值
         */
        fun getCourseByLabel(
            label1: String?,
            label2: String?,
            orderType: String,
            startNum: Int,
            showLoading: Boolean
        )
    }

    interface View : IBaseView {

        /**
         * 加载课程数据
         */
        fun showCourseLoading()

        /**
         * 加载课程信息失败
         */
        fun showCourseError(errorMsg: String?)

        /**
         * 加载标签数据
         */
        fun showLabelLoading()

        /**
         * 加载标签信息失败
         */
        fun showLabelError(errorMsg: String?)

        /**
         * 初始化标签数据
         */
        fun initLabelData(data: MutableList<LabelType>?)

        /**
         * Passes newer label data to an already built label view instead of rebuilding it, as the
         * activity's implementation does.
         */
        fun updateCourseFlag(data: MutableList<LabelType>?)

        /**
         * 显示课程列表
         */
        fun initCourseData(course: List<Course>?)

        /**
         * 刷新完成
         */
        fun refreshComplete()
    }
}
