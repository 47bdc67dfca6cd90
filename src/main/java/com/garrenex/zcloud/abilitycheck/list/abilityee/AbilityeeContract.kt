/*
 * Declares the calls between the ability-record list screens and their presenter: a paged fetch
 * going in, and a batch of records coming back.
 */
package com.garrenex.zcloud.abilitycheck.list.abilityee

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityInfo

interface AbilityeeContract {

    interface Presenter : IPresenter {
        fun getMyAbilityRecord(startNum : Int, showLoading : Boolean)
    }

    interface View : IListBaseView {
        fun initAbilityRecord(data: MutableList<out AbilityInfo>?)
    }

}
