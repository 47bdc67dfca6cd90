/*
 * Same no-op V2TIMCallback shape: no fields and no work, so the caller never learns whether its
 * call succeeded.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.tencent.imsdk.v2.V2TIMCallback

class SchGroupChatFragmentOnViewCreatedMarkReadCallback : V2TIMCallback {
    /**
     * Both outcomes are ignored.
     */
    override fun onError(code: Int, desc: String) {}
    override fun onSuccess() {}
}
