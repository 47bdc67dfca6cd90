package com.garrenex.zcloud.activity.weeklyRecom

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.WeeklyRecom

interface WeeklyRecommendListContract {
    interface View : IListBaseView {
        /**
         * The list may be null. The view decides what a null or empty page means for paging, based
         * on the start number it requested.
         */
        fun initData(data: List<WeeklyRecom>?)
    }

    interface Presenter : IPresenter {

        /**
         * 获取每周推荐列表
         * @param groupId 类型id
         * @param orderType 排序类型
         * @param startNum 起始页
         * @param showLoading 是否显示加载布局
         */
        fun getWeeklyData(groupId: String?, orderType: String, startNum: Int, showLoading: Boolean)
    }
}
