/*
 * Used as an RxJava error callback: a null throwable does nothing, and nothing is rethrown.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

import io.reactivex.functions.Consumer

/**
 * Error handler that only prints the stack trace, so the stream error is swallowed.
 */
class AbilityDsCheckPresenterResetDataErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
