/*
 * Implements V2TIMCallback with empty handlers, so both success and failure are ignored.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.tencent.imsdk.v2.V2TIMCallback

internal class OnDestroyCallback: V2TIMCallback {


    override fun onSuccess() {}

    override fun onError(code: Int, desc: String?) {}

}
