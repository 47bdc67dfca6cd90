/*
 * Defines the MVP pairing for the mentor's disciple-check screen: the presenter loads the disciple
 * list and single-check details, and reports back through these view methods.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.DisciplesAbilityCheckResp

interface GrMentorDisciplesCheckContract {
    interface View : IBaseView {
        /**
         * `fromPullRefresh` echoes the request flag, so the view can tell a pull-to-refresh from
         * an initial load.
         */
        fun onDisciplesAbilityCheckListLoaded(data: DisciplesAbilityCheckResp?, fromPullRefresh: Boolean)
        fun onDisciplesAbilityCheckListLoadFailed(fromPullRefresh: Boolean)
        fun completeDisciplesPtrRefresh()
        /**
         * `position` is passed back unchanged from `getAbilityCheckInfo`, so the view can match
         * the result to its row.
         */
        fun onGetCheckInfoSuccess(position: Int, data: AbilityCheckInfo?)
    }

    interface Presenter : IPresenter {
        /**
         * Defaults to a non-pull load, which shows the loading indicator.
         */
        fun loadDisciplesAbilityCheckList(fromPullRefresh: Boolean = false)
        fun getAbilityCheckInfo(abilityId: String?, abilityUserId: String?, position: Int)
    }
}
