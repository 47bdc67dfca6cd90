/*
 * Handles RxJava errors by printing a received throwable's stack trace, then swallowing it.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import io.reactivex.functions.Consumer

class AbilityFirstCheckPresenterResetDataErrorHandler internal constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // A null throwable is skipped; nothing is rethrown.
        t?.printStackTrace()
    }
}
