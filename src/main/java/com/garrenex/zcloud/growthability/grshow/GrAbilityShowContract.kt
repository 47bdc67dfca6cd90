/*
 * Declares the MVP contract for showing ability check data: the presenter takes a nullable
 * AbilityCheckInfo and the view receives one.
 */
package com.garrenex.zcloud.growthability.grshow

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo

 interface GrAbilityShowContract {
    interface Presenter : IPresenter {
        fun resetCheckData(regionData: AbilityCheckInfo?)
    }

    interface View : IBaseView {
        fun initData(data: AbilityCheckInfo?)
    }
}
