/*
 * Contract that pairs the platform-select presenter's requests with view callbacks.
 * getGrowthPlatformList is answered by showGrowPlatformList. getGrowthSequenceList is answered by
 * hasSequenceData or notSequenceData, each carrying the platform type id.
 */
package com.garrenex.zcloud.growthpass.platform

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean

interface PlatformSelectContract {

    interface Presenter : IPresenter {
        fun getGrowthPlatformList()
        fun getGrowthSequenceList(orgUnitCode: String)
        fun updateUserPassPath(
            sequenceId: String?,
            sequenceTitile: String?,
            growId: String?,
            growTitle: String?,
            businessId: String?,
            businessTitle: String?
        )
    }

    interface View : IBaseView {
        fun showGrowPlatformList(platformList: List<GrPlatformBean>)
        fun hasSequenceData(platformTypeId: String)
        fun notSequenceData(platformTypeId: String)
    }
}
