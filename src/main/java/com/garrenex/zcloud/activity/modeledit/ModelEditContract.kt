/*
 * Defines the MVP contract for the module-edit screen. The presenter loads module and course-type
 * lists and submits the user's choice, and the view receives those lists and a success callback.
 */
package com.garrenex.zcloud.activity.modeledit

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.bean.recommend.HomeSeq

interface ModelEditContract {

    interface View : IBaseView {

        fun initModelData(data: List<HomeSeq>)

        fun initCourseData(data: List<CourseType>)

        fun typeChangeSuccess()
    }

    interface Presenter : IPresenter {

        fun getModelData()

        fun getCourseTypeData()

        fun userTypeChange(typeMsg: String, status: String)
    }
}
