/*
 * Links a course list page to its presenter, which fetches courses by type ids, a type string and
 * a start number, and reports a titled list or an error.
 */
package com.garrenex.zcloud.readbook.list

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface ReadBookListContract {

    interface Presenter : IPresenter {
        fun getCourseList(oneTypeId: String?, twoTypeId: String?, type: String, startNum: Int, isFirstIn: Boolean)
    }

    interface View : IBaseView {
        fun initData(title: String?, data: List<Course>?)
        fun showErrorPage(errorMsg: String?)
    }
}
