/*
 * Links the course list fragment and its presenter: getData asks for a page by type, sort value
 * and start number. The view gets rows via initData and is told to stop loading via
 * refreshComplete.
 */
package com.garrenex.zcloud.activity.knowsupermarket.supermarket

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface SuperContract {
    interface View : IBaseView {
        /**
         * 模块初始化数据
         */
        fun initData(data: List<Course>?)
        /**
         * 刷新完成
         */
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        /**
         * 获取课程数据
         */
        fun getData(typeId: String?,seqType:String?, startNum: Int)
    }
}
