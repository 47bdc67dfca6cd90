/*
 * Result handler for a comment delete. On success the returned data is ignored. On error only
 * errorMsg is shown, and code is unused.
 */
package com.garrenex.zcloud.holder

import com.mm.http.NormalObserver
import com.garrenex.core.util.ToastUtil
import gorden.rxbus2.RxBus

class ReplyBinderViewHolderDelCommentObserver : NormalObserver<Any>() {
    override fun next(data: Any?) {
        // Event 1003 is sent on the bus so other screens can refresh after the delete.
        RxBus.get().send(1003)
    }

    override fun error(code: String?, errorMsg: String?) {
        ToastUtil.showToast(errorMsg)
    }

}
