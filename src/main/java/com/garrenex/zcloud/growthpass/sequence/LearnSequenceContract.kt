/*
 * Defines the view and presenter sides of the learning sequence screen. The presenter requests
 * data level by level: sequences for an org unit, growth lines for a sequence, businesses for a
 * growth line, and the course view for a business. Each result comes back through the matching
 * View method. updateUserPassPath stores the sequence, growth line and business the user has
 * chosen.
 */
package com.garrenex.zcloud.growthpass.sequence

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo

interface LearnSequenceContract {
    interface View : IBaseView {
        fun initSequenceData(data: List<GrowthSequenceInfo>?)
        fun initPassGrowData(data: List<GrowthLineInfo>?)
        fun initBusinessData(data: List<GrowthBusinessInfo>?)
        fun updateSeqSuccess()
        /**
         * The business id and title are passed back with the result, so the view knows which
         * business the course data belongs to.
         */
        fun getPassCourseListSuccess(data: GrowthPassListInfo?, businessId: String, businessTitle: String)
        fun getPassCourseListFailure(errorMsg: String?, errorCode: Int?, businessTitle: String?)
    }
    interface Presenter : IPresenter {
        fun getGrowthSequenceList(orgUnitCode: String)
        fun getPassGrowList(sequenceId: String)
        fun getPassBusinessList(growId: String)
        /**
         * 更新用户的序列、成长、业务位置
         * @param sequenceId --序列Id
         * @param sequenceTitle --序列title
         * @param growId --成长Id
         * @param growTitle --成长title
         * @param businessId --业务Id
         * @param businessTitle --业务title
         */
        fun updateUserPassPath(sequenceId: String?, sequenceTitle: String?, growId: String?, growTitle: String?,
                               businessId: String?, businessTitle: String?)
        fun getPassCourseView(businessId: String, businessTitle: String)
    }
}
