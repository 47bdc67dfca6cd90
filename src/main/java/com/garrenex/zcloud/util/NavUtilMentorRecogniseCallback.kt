/*
 * Closes the loading dialog on both outcomes of the identity recognition request, then hands
 * success to NavUtil and failure to a toast.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.IdentityInfo

/**
 * Hides the loading dialog, then passes the identity, which may be null, to
 * NavUtil.recogniseResult or toasts the error.
 */
class NavUtilMentorRecogniseCallback internal constructor(private val loadingDialog: CommonLoadingDialog,
                               private val context: Context) : SubscribeCallback<IdentityInfo>() {
    override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
        loadingDialog.hide()
        // What opens next, for null data too, is decided by NavUtil.recogniseResult.
        NavUtil.recogniseResult(data, context)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        loadingDialog.hide()
        // A null errorMsg is passed to showToast unchanged.
        ToastUtil.showToast(errorMsg)
    }
}
