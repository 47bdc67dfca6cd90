/*
 * Pairs the category screen's view and presenter: getData loads categories for a type, and
 * initData receives the possibly null list.
 */
package com.garrenex.zcloud.activity.recommend

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.CourseType

interface ToolsContract {
    interface View:IBaseView{
        fun initData(data:List<CourseType>?)
    }
    interface Presenter:IPresenter{
        fun getData(type:String?)
    }
}
