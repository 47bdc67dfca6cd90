package com.garrenex.zcloud.offlinetrain.otlist

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean

/**
 * Defines the list screen's MVP contract. The presenter fetches one page of projects by type and
 * start offset. The view receives that page, which may be null.
 */
interface OTListContract {
    interface Presenter : IPresenter {
        fun getPjList(projectType:String,startNum: Int,showLoading:Boolean)
    }

    interface View : IListBaseView {
        fun initOfflineTrain(trains: List<OTrainBean>?)
    }
}
