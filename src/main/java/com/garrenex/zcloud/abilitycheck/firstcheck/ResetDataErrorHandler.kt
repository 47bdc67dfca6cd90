/*
 * Handles a stream error by printing the throwable's stack trace and ignores a null throwable.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import io.reactivex.functions.Consumer

class ResetDataErrorHandler : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
