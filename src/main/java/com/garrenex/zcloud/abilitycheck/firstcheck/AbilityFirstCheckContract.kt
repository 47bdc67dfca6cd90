/*
 * Links the first-check screen and its presenter. The presenter loads the check info and the
 * recommended courses, and it hands each result back to the matching View method.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean

interface AbilityFirstCheckContract {

    interface Presenter : IPresenter {

        /**
         * isCheck is passed through as a string, as the adapter's check flag also is. showLoading
         * lets the caller refresh without a loading indicator.
         */
        fun getAbilityCheckInfo(
            id: String?,
            abilityUserId: String?,
            isCheck: String?,
            showLoading: Boolean
        )

        fun getAbilityCourseList(id: String?, showLoading: Boolean)
    }

    interface View : IBaseView {

        fun initCheckInfo(data: AbilityCheckInfo?)

        fun setRecommendCourse(data: AbilityCourseListBean?)
    }
}
