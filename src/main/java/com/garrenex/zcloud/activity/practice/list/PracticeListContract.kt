/*
 * Defines both sides of the practice list screen: the view receives a page of practices, and the
 * presenter fetches a page starting from an item offset.
 */
package com.garrenex.zcloud.activity.practice.list

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Practice

interface PracticeListContract {
    interface View : IListBaseView {
        fun initPracticeData(data: List<Practice>?)
    }

    interface Presenter : IPresenter {
        fun getPracticeList(startNum: Int, showLoading: Boolean)
    }
}
