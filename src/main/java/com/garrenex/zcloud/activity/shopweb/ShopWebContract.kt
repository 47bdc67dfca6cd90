/*
 * Pairs an empty view and presenter contract for the shop web screen.
 */
package com.garrenex.zcloud.activity.shopweb

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface ShopWebContract {

    interface View : IBaseView

    interface Presenter : IPresenter
}
