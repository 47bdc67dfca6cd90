/*
 * This is an empty MVP contract: its view and presenter add nothing to the base interfaces.
 */
package com.garrenex.zcloud.learnshare.list

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface LSHomeContract {

    interface View : IBaseView

    interface Presenter : IPresenter
}
