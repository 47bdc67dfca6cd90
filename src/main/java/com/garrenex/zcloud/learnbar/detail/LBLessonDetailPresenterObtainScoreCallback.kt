/*
 * Empty callback for a score request, typed for a String body; neither the returned data nor an
 * error message is read.
 */
package com.garrenex.zcloud.learnbar.detail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * Both outcomes are ignored; the request is sent only for its server-side effect.
 */
class LBLessonDetailPresenterObtainScoreCallback internal constructor() : SubscribeCallback<String>() {
    override fun onSuccess(response: BaseResponse<String>, data: String?) {}

    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
