/*
 * An RxJava Consumer for stream errors that discards every throwable, including null.
 */
package com.garrenex.zcloud.activity.teacherdetail

import io.reactivex.functions.Consumer

class TeacherDetailPresenterRemoveCommentErrorHandler :Consumer<Throwable> {
    /**
     * Errors are dropped without any message.
     */
    override fun accept(t: Throwable?) {
    }
}
