/*
 * MVP contract for the ability contact screen: the presenter runs paged user searches and
 * finish-study notices, and the view receives search results and a signal that refreshing has
 * ended.
 */
package com.garrenex.zcloud.growthability.grcontact

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean

interface GrAbilityContactContract {
    interface View : IBaseView {
        fun initData(data: GrAbilityContactBean?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun searchUsers(abilityId: String?, deptCode: String?, startNum: Int)
        fun notifyFinishStudy(abilityId: String?, receiveUserId: String?)
    }
}
