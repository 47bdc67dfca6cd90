/*
 * Pairs the log-off presenter, which takes an access token, with the view callbacks it reports
 * results through.
 */
package com.garrenex.zcloud.setting.logoff

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface LogOffContract {

    interface Presenter : IPresenter {
        fun logOff(accessToken:String)
    }

    interface View : IBaseView {
        fun logOffSuccessful()
        fun logOffFailure(errorMsg:String?)
    }

}
