/*
 * Defines the view callback for a finished decision and the presenter request that sends one,
 * keyed by a string apply code.
 */
package com.zy.mentor.prentice.relationsus

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface PrenRelationApplyContract {
    interface View: IBaseView{
        fun dealApplySuccess(apply: String)
    }
    interface Presenter: IPresenter{
        fun dealWithRelationApply(apply: String?,recordId: String?,status: String?,relationId: String?)
    }
}
