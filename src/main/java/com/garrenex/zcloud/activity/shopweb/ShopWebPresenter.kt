/*
 * Presenter for the shop web contract, adding nothing to the base presenter.
 */
package com.garrenex.zcloud.activity.shopweb

import com.garrenex.core.base.mvp.BasePresenter

class ShopWebPresenter : BasePresenter<ShopWebContract.View>(), ShopWebContract.Presenter
