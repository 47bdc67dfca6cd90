/*
 * MVP contract for the result page: the presenter receives check data through resetCheckData, and
 * the view displays data through initData.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo

interface DsAbilityShowContract {

    interface View : IBaseView {
        fun initData(data: AbilityCheckInfo?)
    }

    interface Presenter : IPresenter {
        fun resetCheckData(regionData: AbilityCheckInfo?)
    }
}
