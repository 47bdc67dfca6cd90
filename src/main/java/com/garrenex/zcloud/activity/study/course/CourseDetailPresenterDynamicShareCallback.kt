/*
 * Ignores the reply to a dynamic share request; both handlers are empty, so this screen takes no
 * action on the share's outcome.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 描述: 动态分享回调
 */
class CourseDetailPresenterDynamicShareCallback : SubscribeCallback<Any>(){
    /**
     * Neither outcome reaches the view or the user.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }
}
