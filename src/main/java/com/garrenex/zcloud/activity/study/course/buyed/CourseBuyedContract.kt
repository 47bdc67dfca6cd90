/*
 * Links the bought-courses screen and its presenter. The presenter queries a page by start number
 * and answers through initData or refreshComplete.
 */
package com.garrenex.zcloud.activity.study.course.buyed

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface CourseBuyedContract {

    interface View: IBaseView {
        fun initData(data: List<Course>?)
        fun refreshComplete()
    }

    interface Presenter: IPresenter {
        fun queryCourseBuyed(startNum: Int)
    }
}
