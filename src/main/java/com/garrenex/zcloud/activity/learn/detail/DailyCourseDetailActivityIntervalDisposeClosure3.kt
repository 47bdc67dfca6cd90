package com.garrenex.zcloud.activity.learn.detail

import io.reactivex.functions.Consumer

/**
 * A consumer that ignores each tick it receives.
 */
class DailyCourseDetailActivityIntervalDisposeClosure3 : Consumer<Long> {
    override fun accept(t: Long?) {
    }
}
