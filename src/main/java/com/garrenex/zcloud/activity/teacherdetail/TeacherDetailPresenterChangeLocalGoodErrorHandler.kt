/*
 * Reports any stream error to the user as a toast, using the throwable's message or the fixed
 * fallback text.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.util.ToastUtil

import io.reactivex.functions.Consumer

class TeacherDetailPresenterChangeLocalGoodErrorHandler :Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Falls back to a fixed message when the error has no message.
        ToastUtil.showToast(t?.message?:"操作失败!")
    }
}
