/*
 * On success, writes the returned status string into the shared CourseAuthor and sends that same
 * author on the RxBus. On failure, it shows a toast and sends the author under a separate code.
 */
package com.garrenex.zcloud.activity.study

import com.alibaba.fastjson.JSONObject
import com.mm.http.SimpleObserver
import com.garrenex.core.base.CoreApp
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.study.CourseAuthor
import gorden.rxbus2.RxBus

/**
 * Stores the returned status on the author and broadcasts the author so listeners update their
 * follow state.
 */
class CourseDetailDataProviderFocusOrCancelLecturerObserver(private val author: CourseAuthor) : SimpleObserver<JSONObject?>() {
    override fun next(t: JSONObject?) {
        // Throws if the response body is null.
        author.followStatus = t!!.getString("status")
        // bus code 12: follow state changed
        RxBus.get().send(12, author)
    }

    /**
     * Shows the server message or a fixed fallback, then sends bus code 13 with the unchanged
     * author.
     */
    override fun error(msg: String?) {
        ZToast.showLoginMsg(CoreApp.appContext, msg ?: "操作失败，请稍候再试！")
        // bus code 13: follow request failed
        RxBus.get().send(13, author)
    }
}
