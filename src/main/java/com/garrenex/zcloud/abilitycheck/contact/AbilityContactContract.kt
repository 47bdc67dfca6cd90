/*
 * Defines the contract for the contact screen: the presenter runs the user search, permission
 * check and notify requests, and the view receives the search result, the end-of-refresh signal
 * and the permission answer.
 */
package com.garrenex.zcloud.abilitycheck.contact

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers

interface AbilityContactContract {

    interface View : IBaseView {

        fun initData(data: AbilityContactBean?)

        fun refreshComplete()

        fun permissionCheck(isCheck: Boolean, abilityUser: AbilityUsers?)
    }

    interface Presenter : IPresenter {

        /**
         * startNum is the paging start the caller takes from its refresh manager; deptCode null
         * asks for the top level.
         */
        fun searchUsers(abilityId: String?, deptCode: String?, startNum: Int)

        fun getCheckPermiss(id: String?, abilityUser: AbilityUsers?, showLoading: Boolean)

        fun notifyFinishStudy(abilityId: String?, receiveUserId: String?)
    }
}
