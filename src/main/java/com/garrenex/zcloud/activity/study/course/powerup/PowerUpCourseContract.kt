/*
 * Defines the course-list exchange. getCourseList asks for one page by type ids, order type and
 * start offset. The view receives the list with its title, a signal that the refresh has ended, or
 * an error message.
 */
package com.garrenex.zcloud.activity.study.course.powerup

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface PowerUpCourseContract {
    interface View : IBaseView {
        //初始化数据
        fun initData(title: String?, data: List<Course>?)

        //刷新结束操作
        fun refreshComplete()

        //展示网络错误的页面
        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        //获取课程列表
        fun getCourseList(oneTypeId: String?, twoTypeId: String?, type: String, startNum: Int, isFirstIn: Boolean)
    }
}
