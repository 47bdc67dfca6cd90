/*
 * Callback for sending a danmu that drops both outcomes, so the user is never told that a send
 * failed.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 发送弹幕监听
 */
class LessonDetailPresenterSendDanmuCallback : SubscribeCallback<Any>() {
    /**
     * Send results are ignored; the danmu needs no confirmation here.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {}
    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
