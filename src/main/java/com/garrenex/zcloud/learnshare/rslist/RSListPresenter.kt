/*
 * Presenter bound to RSListContract.View through BasePresenter, with no behavior of its own.
 */
package com.garrenex.zcloud.learnshare.rslist

import com.garrenex.core.base.mvp.BasePresenter

class RSListPresenter : BasePresenter<RSListContract.View>(), RSListContract.Presenter
