/*
 * Holds one RxJava error consumer. A null throwable is ignored by the safe call, and any other has
 * its stack trace printed to standard error.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

/**
 * Error consumer for that timer stream. It logs and swallows the failure, so the stream just ends
 * with no user-visible message.
 */
class ExamActivityReadyGotoTakPhotoErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.run {
            printStackTrace()
        }
    }
}
