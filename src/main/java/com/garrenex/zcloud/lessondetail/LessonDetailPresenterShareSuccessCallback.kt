/*
 * Callback for a share-success request. It holds no presenter or view, so neither outcome can
 * change the page.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 分享课程成功回调
 */
class LessonDetailPresenterShareSuccessCallback : SubscribeCallback<String>() {
    /**
     * Share success and failure lead to no further action.
     */
    override fun onSuccess(response: BaseResponse<String>, data: String?) {
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
