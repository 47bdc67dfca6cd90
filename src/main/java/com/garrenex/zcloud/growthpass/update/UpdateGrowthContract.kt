/*
 * Declares the view and presenter pair for the sequence-choice screen. The presenter fetches the
 * list by code and delivers it through initSequenceData. It can also send a path update or ask for
 * a course view by business id.
 */
package com.garrenex.zcloud.growthpass.update

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo

interface UpdateGrowthContract {

    interface View : IBaseView {

        fun initSequenceData(data: List<GrowthSequenceInfo>?)

        fun getGrowthSequenceSuccess(data: MutableList<GrowthSequenceInfo>?)
    }

    interface Presenter : IPresenter {

        /**
         * UpdateGrowthActivity passes its platform string as this code.
         */
        fun getGrowthSequenceList(orgUnitCode: String)

        /**
         * All six id and title values are nullable and are sent on as given.
         */
        fun updateUserPassPath(sequenceId: String?, sequenceTitile: String?,
                               growId: String?, growTitle: String?,
                               businessId: String?, businessTitle: String?)

        fun getPassCourseView(businessId: String)
    }
}
