/*
 * Used as the onError consumer, it keeps RxJava from raising an unhandled-error exception; the
 * stream still terminates.
 */
package com.garrenex.zcloud.growthability.grcheck

import io.reactivex.functions.Consumer

/**
 * Error sink for the format stream: it only prints the stack trace, so the failure is not passed
 * on.
 */
class GrAbilityCheckPresenterFormatLocalDataErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
