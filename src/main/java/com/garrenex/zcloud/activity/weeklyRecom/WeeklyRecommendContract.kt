/*
 * Pairs the weekly recommendation screen with its presenter: the result of getWeeklyTypes reaches
 * the view through initWeeklyType, showLoadingPage and showErrorPage.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.WeeklyGroup

interface WeeklyRecommendContract {
    interface View : IBaseView {
        fun initWeeklyType(groups: List<WeeklyGroup>?)

        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter : IPresenter {

        /**
         * 获取每周推荐类型列表
         * @param type 类型
         */
        fun getWeeklyTypes(type: String)
    }
}
