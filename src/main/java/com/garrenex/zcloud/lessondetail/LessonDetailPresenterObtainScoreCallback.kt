/*
 * Callback for a score request whose outcome is discarded. Neither success nor failure touches a
 * presenter, a view or a toast, and the callback holds no state.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 获取课程分数回调
 */
class LessonDetailPresenterObtainScoreCallback internal constructor() : SubscribeCallback<String>() {
    /**
     * The score reply is ignored, so the request only has a server-side effect.
     */
    override fun onSuccess(response: BaseResponse<String>, data: String?) {
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
