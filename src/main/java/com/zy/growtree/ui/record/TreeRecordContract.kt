package com.zy.growtree.ui.record

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.growtree.bean.TreeDynamic

interface TreeRecordContract {

    interface View : IBaseView {
        /**
         * A null list means the response carried no list; the view passes it on to the adapter
         * unchanged.
         */
        fun initData(data: List<TreeDynamic>?)
    }

    interface Presenter : IPresenter {
        /**
         * isFirstLoad only decides whether the loading view is shown; startNum is the offset of
         * the first row asked for.
         */
        fun getTreeObtainRecord(startNum: Int, isFirstLoad: Boolean)
    }
}
