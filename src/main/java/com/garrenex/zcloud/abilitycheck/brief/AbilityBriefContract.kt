/*
 * Pairs the ability brief screen with its presenter. The presenter's two loaders report back
 * through the View callbacks, and refreshComplete ends a pull or load-more after any record
 * request.
 */
package com.garrenex.zcloud.abilitycheck.brief

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityUsers

interface AbilityBriefContract {
    interface View : IBaseView {
        fun initCheck()
        fun initBriefHeaderData(data: AbilityBrief?)
        fun initAbilityRecord(data: List<AbilityUsers>?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun getAbilityInfo(id: String?, showLoading: Boolean)
        fun getAbilityRecord(abilityId:String?,startNum:Int)
    }
}
