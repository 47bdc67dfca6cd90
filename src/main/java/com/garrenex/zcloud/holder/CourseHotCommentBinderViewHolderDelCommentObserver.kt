/*
 * Handles the delete-comment result: success sends code 1003 through RxBus, and failure shows the
 * server's error message as a toast.
 */
package com.garrenex.zcloud.holder

import com.mm.http.NormalObserver
import com.garrenex.core.util.ToastUtil
import gorden.rxbus2.RxBus

/**
 *@description: 删除评论
 */
class CourseHotCommentBinderViewHolderDelCommentObserver : NormalObserver<Any>() {

    override fun next(data: Any?) {
        //成功后，发送消息
        RxBus.get().send(1003)
    }

    override fun error(code: String?, errorMsg: String?) {
        //请求失败，提示错误信息
        ToastUtil.showToast(errorMsg)
    }
}
