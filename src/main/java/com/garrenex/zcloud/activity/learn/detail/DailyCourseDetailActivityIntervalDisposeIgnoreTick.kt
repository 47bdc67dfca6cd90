/*
 * Rx Consumer<Long> with an empty accept, so neither a tick value nor a null has any effect.
 */
package com.garrenex.zcloud.activity.learn.detail

import io.reactivex.functions.Consumer

/**
 * A consumer that ignores each tick it receives.
 */
class DailyCourseDetailActivityIntervalDisposeIgnoreTick : Consumer<Long> {
    override fun accept(t: Long?) {
    }
}
