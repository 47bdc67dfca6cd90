/*
 * Serves as the error consumer of a countdown subscription; the throwable is never read.
 */
package com.garrenex.zcloud.learnbar.detail

import io.reactivex.functions.Consumer

/**
 * Swallows errors from the countdown stream so they do not reach the default error handler.
 */
class LBLessonDetailPresenterStartTimeDownErrorHandler internal constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
