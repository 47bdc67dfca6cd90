package com.garrenex.zcloud.spexercise.list

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SpCourse

/**
 * Pairs the course list screen with its presenter: the view receives one nullable page of items,
 * and the presenter fetches by offset and size.
 */
interface SpexerciseListContract {

    interface View: IListBaseView {

        fun initSpCourseData(data: List<SpCourse>?)

    }

    interface Presenter: IPresenter {

        fun getSpCourseListData(startNum: Int, querySize: Int, showLoading: Boolean)

    }
}
