/*
 * Pairs a section list view with its presenter: getData fetches courses for a type id, and
 * initData receives the possibly null list.
 */
package com.garrenex.zcloud.activity.recommend.fragment

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface SectionContract {
    interface View:IBaseView{
        fun initData(data:List<Course>?)
    }
    interface Presenter:IPresenter{
        fun getData(typeId:String)
    }
}
