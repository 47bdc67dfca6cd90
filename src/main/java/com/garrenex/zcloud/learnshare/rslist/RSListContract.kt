/*
 * Declares empty View and Presenter contracts for the read-share list, extending the base MVP
 * interfaces.
 */
package com.garrenex.zcloud.learnshare.rslist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface RSListContract {
    interface View : IBaseView {
    }

    interface Presenter : IPresenter {
    }
}
