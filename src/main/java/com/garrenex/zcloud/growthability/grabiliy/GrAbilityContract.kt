/*
 * Pairs an MVP view, which receives a possibly null list of ability score settings to show, with a
 * presenter that saves a possibly null upload draft and resets check data at an index.
 */
package com.garrenex.zcloud.growthability.grabiliy

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.AbilityUploadBean

interface GrAbilityContract {

    interface View : IBaseView {
        fun initData(data: List<AbilitySetScoreInfo>?)
    }

    interface Presenter : IPresenter {
        fun saveAbilityDraft(draft: AbilityUploadBean?)
        fun resetCheckData(regionData: AbilityCheckInfo?, bigIndex: Int)
        fun resetCheckBigData(regionData: AbilityCheckInfo?, bigIndex: Int)
    }
}
