/*
 * Handles the reply to a project sign request. Loading is hidden before either outcome, and the
 * sign type is passed on unchanged, so the view decides what each value means.
 */
package com.garrenex.zcloud.learnbar.sign

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * Result of a project sign-in ("1") or sign-out ("2"): the view is told which of the two it was.
 */
class RealStartProjectSignCallback internal constructor(
    private val presenter: LBSignPresenter,
    private val signType: String
) : SubscribeCallback<Any>() {

    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        presenter.view?.hideLoading()
        presenter.view?.signProjectSuccess(signType)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.view?.hideLoading()
        presenter.view?.signProjectFailure(errorMsg, signType)
    }
}
