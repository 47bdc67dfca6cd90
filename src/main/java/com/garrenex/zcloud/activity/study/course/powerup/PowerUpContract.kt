/*
 * Defines the exchange for loading second-level course types. getCourseTwoType starts a fetch for
 * a first-level id, and the view reports its outcome through the loading, error and title-data
 * callbacks.
 */
package com.garrenex.zcloud.activity.study.course.powerup

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.CourseType

interface PowerUpContract {
    interface View : IBaseView {
        //展示加载中的页面
        fun showLoadingPage()

        //展示网络错误的页面
        fun showErrorPage(errorMsg: String?)

        //初始化提标数据
        fun initTitleData(data: MutableList<CourseType>?)
    }

    interface Presenter : IPresenter {
        fun getCourseTwoType(oneTypeId: String?)
    }
}
