/*
 * Reports the result of deleting a dynamic from the course detail screen. Success hands the
 * captured Dynamic to the presenter's view so it can remove it, and failure shows a toast.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.Dynamic

/**
 * 描述: 删除动态请求回调
 */
class CourseDetailPresenterDeleteDynamicCallback(private val presenter: CourseDetailPresenter,
                            private val dynamic: Dynamic) : SubscribeCallback<Any>(){
    /**
     * The view gets back the Dynamic captured when the request was made, not anything parsed from
     * the response.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        // If the view is gone, the success is dropped and nothing else records it.
        presenter.getView()?.deleteDynamicSuccess(dynamic)
    }

    /**
     * Only the server message is shown, so the view still shows the dynamic.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ToastUtil.showCustomToast(errorMsg)
    }
}
