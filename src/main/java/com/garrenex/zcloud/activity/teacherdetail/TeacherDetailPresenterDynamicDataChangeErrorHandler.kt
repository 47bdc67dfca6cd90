/*
 * Handles a stream error by printing its stack trace; a null throwable is ignored.
 */
package com.garrenex.zcloud.activity.teacherdetail

import io.reactivex.functions.Consumer

class TeacherDetailPresenterDynamicDataChangeErrorHandler:Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors are only printed, so the list stays as it was.
        t?.printStackTrace()
    }
}
