/*
 * Defines the edit-brief contract: the view receives only uploadSuccess, and the presenter takes
 * the trimmed brief.
 */
package com.zy.mentor.master.edit

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface MasterEditContract {

    interface View : IBaseView {
        fun uploadSuccess()
    }

    interface Presenter :IPresenter{
        fun uploadSign(masterSign: String)
    }
}
