/*
 * Reports a failed local like-state update to the user as a toast. It serves as an RxJava error
 * consumer and only displays the message, never rethrowing.
 */
package com.garrenex.zcloud.fragment.study.lecture.leavemsg

import com.garrenex.core.util.ToastUtil

import io.reactivex.functions.Consumer

/**
 *　desc : 本地更新点赞状态失败提示
 */
class LeaveMsgPresenterChangeLocalGoodErrorHandler: Consumer<Throwable> {

    /**
     * Shows the error's own message, falling back to the fixed text when the throwable or its
     * message is null.
     */
    override fun accept(t: Throwable?) {
        val msg = t?.message ?: "操作失败!"
        ToastUtil.showToast(msg)
    }
}
