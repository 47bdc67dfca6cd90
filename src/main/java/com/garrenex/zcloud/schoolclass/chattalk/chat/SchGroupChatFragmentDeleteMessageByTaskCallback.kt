/*
 * Callback for an IM SDK request that deletes a message; the user is told only about failures.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.tencent.imsdk.v2.V2TIMCallback
import com.garrenex.core.util.ToastUtil

class SchGroupChatFragmentDeleteMessageByTaskCallback : V2TIMCallback {
    /**
     * Shows the SDK's error description as a toast. Success is silent.
     */
    override fun onError(code: Int, desc: String) {
        ToastUtil.showCustomToast(desc)
    }

    override fun onSuccess() {}
}
