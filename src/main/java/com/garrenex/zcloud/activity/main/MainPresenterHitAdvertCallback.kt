/*
 * Callback for the advert click-count request. Both methods are empty, so the request is sent only
 * for its effect on the server.
 */
package com.garrenex.zcloud.activity.main

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 点击量
 */
class MainPresenterHitAdvertCallback : SubscribeCallback<Any>() {

    /**
     * Hit counting is fire-and-forget: neither result changes any state.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
