/*
 * This is the MVP contract for the check screen. The presenter flattens a region's check data and
 * saves drafts, and the view receives the flattened list through initData.
 */
package com.garrenex.zcloud.abilitycheck.ability

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.AbilityUploadBean

interface AbilityContract {

    interface View: IBaseView {
        fun initData(data: List<AbilitySetScoreInfo>?)
    }

    interface Presenter: IPresenter {
        /**
         * bigIndex picks the group that is placed first in the flattened list.
         */
        fun resetCheckData(regionData: AbilityCheckInfo?, bigIndex: Int)
        fun saveAbilityDraft(draft: AbilityUploadBean?)
    }

}
