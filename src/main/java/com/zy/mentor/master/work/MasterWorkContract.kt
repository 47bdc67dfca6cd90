/*
 * Contract for the work list: the presenter loads a page by start number, and the view receives
 * the total and rows.
 */
package com.zy.mentor.master.work

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterWork

interface MasterWorkContract {

    interface View : IBaseView {
        fun initData(totalCount: Int?, data: List<MasterWork>?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun getWorkList(startNum: Int)
    }
}
