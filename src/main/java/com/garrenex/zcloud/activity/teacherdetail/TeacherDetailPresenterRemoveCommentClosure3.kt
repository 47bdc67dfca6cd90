package com.garrenex.zcloud.activity.teacherdetail

import io.reactivex.functions.Consumer

class TeacherDetailPresenterRemoveCommentClosure3 :Consumer<Throwable> {
    /**
     * Errors are dropped without any message.
     */
    override fun accept(t: Throwable?) {
    }
}
