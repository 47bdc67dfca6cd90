/*
 * RxJava error handler that only prints the throwable's stack trace when it is not null.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

class ReadyGotoTakPhotoErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
