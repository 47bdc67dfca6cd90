/*
 * Pairs the knowledge supermarket view and presenter: getKnowlegeType loads course types, and the
 * list, possibly null, is delivered to initData.
 */
package com.garrenex.zcloud.activity.knowsupermarket

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.CourseType

interface KSuperContract {
    interface View : IBaseView{
        fun initData(data: List<CourseType>?)
    }
    interface Presenter :IPresenter{
        fun getKnowlegeType()
    }
}
