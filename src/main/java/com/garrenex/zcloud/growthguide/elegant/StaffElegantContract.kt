/*
 * Contract between a list view that receives a staff style course list, possibly null, and a
 * presenter that fetches it by orderType, mdType and start index.
 */
package com.garrenex.zcloud.growthguide.elegant

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface StaffElegantContract {
    interface View : IListBaseView {
        fun initStaffStyleList(courses: List<Course>?)
    }

    interface Presenter : IPresenter {
        fun getStaffStyleList(orderType: String, mdType: String?, startNum: Int, showLoading: Boolean)
    }
}
