/*
 * Defines the short video screen contract: the view receives the raw recommendation list in
 * initData, and the presenter loads one page of it by group, order type, page type and start
 * number.
 */
package com.garrenex.zcloud.activity.shortvideo

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.WeeklyRecom

interface ShortVideoContract {

    interface View : IListBaseView {

        fun initData(data: MutableList<WeeklyRecom>?)

    }

    interface Presenter : IPresenter {

        fun getVideoList(groupId: String?, orderType: String, pageTpye: String?, startNum: Int, showLoading: Boolean)

    }
}
