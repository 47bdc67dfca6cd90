/*
 * Sets the contract between the course screen and its presenter: the view asks the presenter to
 * load course data or submit edited channel settings, and the presenter answers through the title
 * and content callbacks and the loading, empty and error states.
 */
package com.garrenex.zcloud.activity.study.course.type

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.CourseType

/**
 * 说明：课程契约类
 */
interface CourseContract {
    interface Presenter : IPresenter {
        fun getCourseLearnData()

        /**
         * 用户动态管型编辑
         */
        fun userTypeChange(typeMsg :String, status: String)
    }


    interface View : IBaseView {
        /**
         * 初始化课程标题数据
         * @param data
         */
        fun initTitleData(data: List<CourseType>?)

        /**
         * 初始化课程内容数据
         * @param data
         */
        fun initContentData(data: List<CourseType>?)

        //显示内容
        fun showContent()

        //显示错误
        fun showError(errMsg: String?)

        //空页面
        fun showEmpty()
    }
}
