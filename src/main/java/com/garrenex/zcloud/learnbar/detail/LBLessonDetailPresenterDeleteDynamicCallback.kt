/*
 * Handles the reply to a delete request. A null server message is handed to the toast helper as it
 * is, with no fallback text.
 */
package com.garrenex.zcloud.learnbar.detail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil

/**
 * Only failures are surfaced, as a toast with the server message; success does nothing here.
 */
class LBLessonDetailPresenterDeleteDynamicCallback internal constructor() : SubscribeCallback<Any>() {
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {}

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ToastUtil.showToast(errorMsg)
    }
}
