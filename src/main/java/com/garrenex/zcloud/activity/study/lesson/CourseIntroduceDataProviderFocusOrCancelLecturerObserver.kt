/*
 * Subscriber for the follow or unfollow reply. Success and failure both end in an RxBus post of
 * the same author object, under event 12 on success and 13 on failure.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSONObject
import com.mm.http.SimpleObserver
import com.garrenex.core.base.CoreApp
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.study.CourseAuthor
import gorden.rxbus2.RxBus

/**
 * Updates the author's follow status from the reply and broadcasts the author on the RxBus.
 */
class CourseIntroduceDataProviderFocusOrCancelLecturerObserver(private val author: CourseAuthor) : SimpleObserver<JSONObject>() {

    override fun next(data: JSONObject?) {
        // Assumes a non-null reply carrying "status"; a null reply throws here.
        author.setFollowStatus(data!!.getString("status"))
        // The author is sent after its status is set, so receivers see the new value.
        RxBus.get().send(12, author)
    }

    override fun error(errorMsg: String?) {
        // Shows the server message, or a fixed fallback text when none is given.
        ZToast.showLoginMsg(CoreApp.getAppContext(), errorMsg ?: "操作失败，请稍候再试！")
        RxBus.get().send(13, author)
    }
}
