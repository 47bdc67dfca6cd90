package com.garrenex.zcloud.learnbar.detail

import io.reactivex.functions.Consumer

/**
 * Swallows errors from the countdown stream so they do not reach the default error handler.
 */
class LBLessonDetailPresenterStartTimeDownClosure2 internal constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
