/*
 * Defines the contract between the presenter and the second-check screen. The presenter loads
 * check info and recommended courses for a check id, with loading shown by default, and the view
 * receives each result.
 */
package com.garrenex.zcloud.abilitycheck.secheck

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean

interface AbilitySecheckContract {

    interface Presenter : IPresenter {
        fun getAbilityCheckInfo(id: String?, abilityUserId: String?, showloading: Boolean = true)

        fun getAbilityCourseList(id: String?, showLoading: Boolean = true)
    }

    interface View : IBaseView {

        fun initCheckInfo(data: AbilityCheckInfo?)

        fun setRecommendCourse(data: AbilityCourseListBean?)
    }

}
