/*
 * Pairs the evaluate view, which receives a list of CourseType entries, with a presenter that
 * requests them.
 */
package com.garrenex.zcloud.activity.evaluate

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.CourseType

interface MyEvaluateContract {
    interface View : IBaseView {
        fun initAchieveType(types: List<CourseType>?)
    }

    interface Presenter : IPresenter {
        fun getAchieveType()
    }
}
