/*
 * Reports the result of deleting a reply. Success shows a toast and notifies the presenter's view
 * through deleteReplySuc, and failure only shows a toast.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil

/**
 * 描述: 删除评论回调
 */
class CourseDetailPresenterDeleteRplyCallback(private val presenter: CourseDetailPresenter) : SubscribeCallback<Any>() {

    /**
     * The success toast text is fixed. A failure shows the server message instead.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        ToastUtil.showCustomToast("删除成功")
        // The toast shows even when the view is absent, since only the view call is null-guarded.
        presenter.getView()?.deleteReplySuc()
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ToastUtil.showCustomToast(errorMsg)
    }
}
