/*
 * Defines the two sides of the search screen: the View calls Presenter queries with an ability id
 * and page start, and the presenter replies through initData with a result page, refreshComplete
 * to end loading, and permissionCheck with the getCheckPermiss outcome.
 */
package com.garrenex.zcloud.abilitycheck.search

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers

interface AbilitySearchContract {

    interface Presenter : IPresenter {
        fun abilityUserByDs(abilityId: String?, startNum: Int)
        fun notifyFinishStudy(abilityId: String?,receiveUserId:String?)
        fun searchUsers(abilityId:String?,condition:String?,startNum:Int)
        fun getCheckPermiss(id: String?, abilityUser: AbilityUsers?,showLoading:Boolean)
    }

    interface View : IBaseView {
        fun initData(data: AbilityContactBean?)
        fun refreshComplete()
        fun permissionCheck(isCheck: Boolean, abilityUser: AbilityUsers?)
    }

}
