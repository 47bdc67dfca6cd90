/*
 * Defines the calls between the master profile screen and its presenter. The view requests the
 * profile, an apprenticeship or a dissolution, and the presenter answers through the four View
 * callbacks.
 */
package com.zy.mentor.master.brief

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterInfo

interface MasterBriefContract  {
    interface Presenter : IPresenter {
        fun asMaster(masterUserId: String, status: String)
        fun outRelation(relationId : String?,masterId :String?)
        fun queryMasterInfo(masterId: String?)
    }

    interface View : IBaseView {
        fun failure(errorMsg : String?)

        fun initData(masterInfo: MasterInfo?)

        fun outRelationSuccess()

        fun success()
    }
}
