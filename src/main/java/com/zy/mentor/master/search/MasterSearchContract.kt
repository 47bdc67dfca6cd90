/*
 * Defines the search contract: the presenter pages masters by condition and start number and
 * submits applications, while the view receives rows and a stop-refresh signal.
 */
package com.zy.mentor.master.search

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterInfo

interface MasterSearchContract {

    interface Presenter : IPresenter {
        /**
         * startNum comes from RefreshManager, and searchCondition may be empty when a pull refresh
         * runs after the field was cleared.
         */
        fun getMasterList(searchCondition: String?, startNum: Int)
        fun asMaster(masterUserId: String,status: String)
    }

    interface View : IBaseView {
        fun initData(data: List<MasterInfo>?)
        fun refreshComplete()
    }
}
