/*
 * Pairs the presenter that fetches the policy groups with the view that receives them through
 * initData, possibly as null.
 */
package com.garrenex.zcloud.policy

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.policy.PolicyGroup

interface PolicyCenterContract {
    interface Presenter : IPresenter {
        fun getPolicyGroup()
    }

    interface View : IBaseView {
        fun initData(data: List<PolicyGroup>?)
    }
}
