package com.garrenex.zcloud.abilitycheck.dscheck

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.CheckUser

/**
 * Defines the MVP pair for the item-by-item check screen: the presenter loads check info,
 * recommended courses and a row's checker, and the view has one method to receive each result.
 */
interface AbilityDsCheckContract {
    interface View: IBaseView{
        fun initCheck()
        fun initCheckInfo(data: AbilityCheckInfo?)
        fun setRecommendCourse(data: AbilityCourseListBean?)
        fun initCheckUser(position: Int, data: CheckUser?)
    }

    interface Presenter: IPresenter{
        fun getAbilityCheckInfo(id: String?, abilityUserId: String?, isCheck: String?, showLoading: Boolean)
        fun getAbilityCourseList(id: String?, showLoading: Boolean)
        /**
         * The position parameter matches initCheckUser's, so a checker result can be tied to the
         * row it was requested for.
         */
        fun getDsAbilityItemCheckUser(position: Int, recordId: String, itemId: String, dsCheckUser: String, showLoading: Boolean)
    }
}
