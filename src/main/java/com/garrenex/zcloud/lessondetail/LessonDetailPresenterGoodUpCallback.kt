/*
 * Handles the reply to a like or unlike on the lesson. The openflag sent with the request is kept
 * at construction and echoed to goodOrCancelSuccess, because the reply body itself is never read.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil

/**
 * 点赞回调
 */
class LessonDetailPresenterGoodUpCallback internal constructor(private val presenter: LessonDetailPresenter, private val openflag: String) : SubscribeCallback<Any>(){
    /**
     * Echoes openflag so the view can tell like from unlike.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        presenter.getView()?.goodOrCancelSuccess(openflag)
    }

    /**
     * Failures are reported only as a toast, with no state change.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ToastUtil.showToast(errorMsg)
    }

}
