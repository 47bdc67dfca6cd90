/*
 * Pairs the master-list screen with its presenter: the view gets the loaded rows and a
 * stop-refresh signal, and the presenter takes a start number.
 */
package com.zy.mentor.prentice.mymaster

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterList

interface MyMasterContract {
    interface View : IBaseView {
        fun refreshComplete()

        fun initData(data: List<MasterList>?)
    }

    interface Presenter : IPresenter {
        fun getMyMasterList(startNum: Int)
    }
}
