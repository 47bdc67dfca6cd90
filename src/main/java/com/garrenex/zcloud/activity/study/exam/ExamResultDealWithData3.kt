/*
 * RxJava error consumer that only prints the stack trace.
 */
package com.garrenex.zcloud.activity.study.exam

import io.reactivex.functions.Consumer

class ExamResultDealWithData3 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
