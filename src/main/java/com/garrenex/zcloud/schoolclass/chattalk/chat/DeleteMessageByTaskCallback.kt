/*
 * Shows the SDK's error description as a toast when the call fails, and ignores success.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.tencent.imsdk.v2.V2TIMCallback
import com.garrenex.core.util.ToastUtil

internal class DeleteMessageByTaskCallback: V2TIMCallback {

    override fun onSuccess() {}

    override fun onError(code: Int, desc: String?) {
        ToastUtil.showCustomToast(desc)
    }
}
