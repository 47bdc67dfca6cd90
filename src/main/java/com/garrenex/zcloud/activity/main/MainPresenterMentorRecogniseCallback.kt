/*
 * Callback for the mentor identity check. The identity data, which may be null, and the context
 * are handed to the presenter's recogniseResult, which acts on them.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.IdentityInfo

/**
 * 导师身份识别回调
 */
class MainPresenterMentorRecogniseCallback(
    private val presenter: MainPresenter?,
    private val context: Context
) : SubscribeCallback<IdentityInfo>() {

    /**
     * Loading is hidden on both paths. On failure the server message is shown as a toast, and
     * recogniseResult is not called.
     */
    override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
        presenter?.view?.hideLoading()
        presenter?.recogniseResult(data, context)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter?.view?.hideLoading()
        ToastUtil.showToast(errorMsg)
    }
}
