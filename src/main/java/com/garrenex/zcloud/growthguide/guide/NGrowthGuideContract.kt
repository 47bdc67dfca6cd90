/*
 * Declares the MVP pair for the growth guide. The Presenter fetches the platform list, the
 * sequence list for an organisation unit and a permission check. The View shows the platforms and
 * opens one of three destination screens.
 */
package com.garrenex.zcloud.growthguide.guide

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean

interface NGrowthGuideContract {

    interface Presenter : IPresenter {
        fun getGrowthPlatformList()

        fun getGrowthSequenceList(orgUnitCode: String)

        fun checkNewGrowthPermission(platform: String?, context: Context)
    }

    interface View : IBaseView {
        fun showGrowPlatformList(platformList: List<GrPlatformBean>)

        fun toChoseLearnSeq()

        fun toStarCampHome()

        fun toGrowthPassHome(oriUnitType: String, sequenceId: String?, sequenceTitle: String?)
    }
}
