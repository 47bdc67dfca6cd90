/*
 * Declares the link between the business-line screen and its presenter: the presenter loads lists
 * and saves the chosen path, then reports back through initBusinessData, which may receive null,
 * and updateSeqSuccess.
 */
package com.garrenex.zcloud.growthpass.business

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo

interface BusinessLineContract {

    interface View : IBaseView{

        fun initBusinessData(data: List<GrowthBusinessInfo>?)

        fun updateSeqSuccess()
    }

    interface Presenter : IPresenter{

        fun getPassBusinessList(sequenceId: String)

        fun updateUserPassPath(sequenceId: String?, sequenceTitle: String?, growId: String?, growTitle: String?,businessId: String?, businessTitle: String?)

        fun getPassCourseView(businessId: String)
    }
}
