/*
 * Reports the outcome of a delete-comment request: success is broadcast on RxBus, and failure is
 * shown as a toast of errorMsg.
 */
package com.garrenex.zcloud.holder

import com.mm.http.NormalObserver
import com.garrenex.core.util.ToastUtil
import gorden.rxbus2.RxBus

class CourseCommentBinderViewHolderDelCommentObserver : NormalObserver<Any>() {

    override fun error(code: String?, errorMsg: String?) {
        ToastUtil.showToast(errorMsg)
    }

    override fun next(data: Any?) {
        // Event 1003 is posted on success whatever data holds.
        RxBus.get().send(1003)
    }
}
