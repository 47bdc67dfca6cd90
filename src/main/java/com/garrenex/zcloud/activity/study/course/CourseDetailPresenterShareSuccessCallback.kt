/*
 * Receives the server reply after a share is reported as successful and ignores it; both handlers
 * are empty, so this request has no visible effect on the screen.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 描述: 分享成功回调
 */
class CourseDetailPresenterShareSuccessCallback : SubscribeCallback<String>(){
    /**
     * The returned string is unused, and a failure is silent.
     */
    override fun onSuccess(response: BaseResponse<String>, data: String?) {
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }
}
