/*
 * Pairs the apply form with its presenter: fetch the master's brief and submit the relation
 * request, with callbacks for the loaded brief and a successful submit.
 */
package com.zy.mentor.prentice.relationoutapply

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterInfo

interface RelationOutApplyContract {
    interface View : IBaseView {
        fun initData(data: MasterInfo?)

        fun applySuccess(type: String)
    }

    interface Presenter : IPresenter {
        fun getMasterBrief(masterId: String?)

        fun applyRelationOut(reason: String?,relationId: String?,masterId: String?,type: String)
    }
}
