/*
 * Describes the medal-list screen. The presenter loads sequence lists, medal lists, header data
 * and the user's own sequences and medals, and the view receives each kind of result through its
 * own init or success callback.
 */
package com.garrenex.zcloud.growthpass.medal

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrowthMedalData
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.bean.growthpass.GrowthMedalList
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo

interface LearnMedalContract {
    interface View : IBaseView{
        fun initSequenceData(data: List<GrowthSequenceInfo>?)
        fun initData(data: List<GrowthMedalList>?)
        fun initHeadData(data: GrowthMedalData?)
        fun mySeqSuccess(data : List<GrowthMedalList>?, isShow: Boolean)
        fun myMedalSuccess(data : List<GrowthMedalInfo>?, isShow : Boolean)
    }

    interface Presenter : IPresenter{
        fun getGrowthSequenceList(orgUnitCode: String)
        /**
         * sequenceId is nullable while queryType is required, so medal lists can be requested
         * without a sequence.
         */
        fun getGrowthMealList(sequenceId: String?, queryType: String)
        fun getMedalData()
        fun getMySeqList(queryType: String)
        fun getMyMedalList(isShow: Boolean)
        fun getMealInfo()
    }
}
