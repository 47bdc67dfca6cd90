/*
 * Catches errors from the reset stream as its onError consumer; a null throwable is ignored.
 */
package com.garrenex.zcloud.growthability.grcheck

import io.reactivex.functions.Consumer

/**
 * Error sink for the reset stream: it prints the stack trace and nothing else.
 */
class GrAbilityCheckPresenterResetDataErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
