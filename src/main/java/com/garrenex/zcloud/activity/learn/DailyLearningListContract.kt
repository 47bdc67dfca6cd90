/*
 * Declares the contract between the daily learning list screen and its presenter: the view
 * receives course data, and the presenter loads it, optionally showing a loading page.
 */
package com.garrenex.zcloud.activity.learn

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SpCourse

interface DailyLearningListContract {

    interface View : IListBaseView {
        //设置数据source
        fun initSpCourseData(data: List<SpCourse>?)

    }

    interface Presenter : IPresenter {
        fun getDailyStudyList(showLoading: Boolean)
    }

}
