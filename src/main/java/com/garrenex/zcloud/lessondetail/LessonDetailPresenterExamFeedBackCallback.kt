/*
 * Handles the reply to exam feedback. The loading view is closed on both paths. Success adds a
 * fixed toast and tells the view through feedBackSuccess, while failure shows the server message
 * and does not notify the view.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil

/**
 * 试卷反馈回调
 */
class LessonDetailPresenterExamFeedBackCallback internal constructor(private val presenter: LessonDetailPresenter) : SubscribeCallback<Any>(){
    /**
     * Loading is hidden before the toast and the view callback.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        presenter.getView()?.hideLoading()
        ToastUtil.showToast("反馈成功")
        presenter.getView()?.feedBackSuccess()
    }

    /**
     * The server message is shown as is; a null message gives an empty toast.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.hideLoading()
        ToastUtil.showToast(errorMsg)
    }
}
