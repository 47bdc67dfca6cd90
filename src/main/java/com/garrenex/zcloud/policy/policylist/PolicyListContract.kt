/*
 * Declares the presenter and view interfaces that PolicyListFragment and PolicyListPresenter
 * implement to fetch and show one category's policy list page by page.
 */
package com.garrenex.zcloud.policy.policylist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.PolicyList

interface PolicyListContract {

    interface Presenter : IPresenter {
        /**
         * 获取政策列表
         */
        fun getPolicList(typeId : String? , startNum : Int)
    }

    interface View : IBaseView {
        /**
         * 初始化列表
         */
        fun initData(data : List<PolicyList>?)

        /**
         * 刷新完成
         */
        fun refreshComplete()
    }
}
