/*
 * RxJava error handler that prints the stack trace of a non-null throwable and does nothing else.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

class StartIntervalErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
