/*
 * One stateless RxJava error consumer. Nothing is rethrown, so the subscription simply ends after
 * the print.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

/**
 * Error consumer for the interval stream. It only prints the stack trace, and a null throwable is
 * skipped.
 */
class ExamActivityStartIntervalErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.run {
            printStackTrace()
        }
    }
}
