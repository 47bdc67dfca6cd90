/*
 * Relays the collect-or-cancel outcome through the RxBus singleton and shows failure toasts with
 * the application context, so it holds no reference to any activity.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSONObject
import com.mm.http.SimpleObserver
import com.garrenex.core.base.CoreApp
import com.garrenex.zcloud.ZToast

import gorden.rxbus2.RxBus

/**
 * next posts the result on RxBus event 8; error shows a toast, using a fallback message when none
 * is given, then posts event 9.
 */
class LessonHelperCollectionOrCancelObserver internal constructor() : SimpleObserver<JSONObject>() {

    override fun next(data: JSONObject?) {
        RxBus.get().send(8, data)
    }

    override fun error(errorMsg: String?) {
        // Example: a null message shows 操作失败，请稍候再试！, while an empty string is passed on as it is.
        val targetErrorMsg = if (errorMsg == null) "操作失败，请稍候再试！" else errorMsg
        ZToast.showLoginMsg(CoreApp.getAppContext(), targetErrorMsg)
        RxBus.get().send(9)
    }

}
