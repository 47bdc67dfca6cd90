/*
 * Handles the server reply to a submit request. The view is reached through a nullable reference,
 * so if it is gone neither outcome does anything.
 */
package com.garrenex.zcloud.goldidea.publish

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * Ends the publish flow: both outcomes first clear the loading indicator, then report success or
 * the server message to the view.
 */
class PublishGoldIdeaPresenterRealPublishSubmitCallback(private val presenter: PublishGoldIdeaPresenter) : SubscribeCallback<Any>() {
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        //发布成功
        presenter.view?.hideLoading()
        presenter.view?.onPublishSuccessful()
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.view?.hideLoading()
        // errorMsg may be null and is passed on as it is.
        presenter.view?.onPublishFailed(errorMsg)
    }
}
