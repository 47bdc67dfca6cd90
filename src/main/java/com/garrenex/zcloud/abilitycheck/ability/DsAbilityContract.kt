/*
 * This contract matches AbilityContract, with one extra presenter method, resetCheckBigData, which
 * takes the same region and bigIndex arguments. As before, the view receives the resulting item
 * list through initData.
 */
package com.garrenex.zcloud.abilitycheck.ability

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.AbilityUploadBean

interface DsAbilityContract {

    interface View: IBaseView {
        fun initData(data: List<AbilitySetScoreInfo>?)
    }

    interface Presenter: IPresenter {
        fun resetCheckData(regionData: AbilityCheckInfo?, bigIndex: Int)
        fun resetCheckBigData(regionData: AbilityCheckInfo?, bigIndex: Int)
        fun saveAbilityDraft(draft: AbilityUploadBean?)
    }

}
