/*
 * Defines the MVP contract for the ability check screen. Presenter methods request course lists,
 * cancel counts, cancellation, stage and item check info and check users, and View methods receive
 * the results. getDsAbilityItemCheckUser and initCheckUser both carry a row position, so a check
 * user can be tied to the row that asked for it.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.growthpass.GrAbilityCancelData

interface GrAbilityCheckContract {

    /**
     * Most ids are nullable Strings, but getDsAbilityItemCheckUser needs non-null recordId, itemId
     * and dsCheckUser, so callers must resolve these before calling.
     */
    interface Presenter : IPresenter {
        fun getAbilityCourseList(id: String?, showLoading: Boolean)
        fun getPassAbilityCancelCount(abilityId: String?)
        fun cancelAbilityRecord(abilityId: String?)
        fun getStageAbilityView(stageTaskIds: List<String>?, isCheck: String?, showLoading: Boolean)
        fun getAbilityCheckInfo(id: String?, abilityUserId: String?, isCheck: String?, showLoading: Boolean)
        fun getDsAbilityItemCheckUser(position: Int, recordId: String, itemId: String, dsCheckUser: String, showLoading: Boolean)
    }

    interface View : IBaseView {
        fun initCheck()
        fun initCheckInfo(data: AbilityCheckInfo?)
        fun initStageCheckInfo(data: AbilityCheckInfo?)
        fun getCancelAbilitySuccess(data: GrAbilityCancelData?)
        fun cancelAbilitySuccess(data: String?)
        fun initCheckUser(position: Int, data: CheckUser?)
        fun setRecommendCourse(data: AbilityCourseListBean?)
    }
}
