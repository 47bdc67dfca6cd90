/*
 * An empty SubscribeCallback: passing it means a request's reply and its errors change nothing in
 * the app.
 */
package com.garrenex.zcloud.util

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * Callback whose success and failure both do nothing, so the request's result is discarded.
 */
class NavUtilBannerClickTrackCallback internal constructor() : SubscribeCallback<Any>() {

    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
