/*
 * A stateless Consumer<Long> with an empty accept body, so it can be passed wherever a tick
 * callback is required.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

/**
 * Tick consumer for an interval stream. It does nothing with the value, and any work tied to the
 * ticks happens elsewhere.
 */
class ExamActivityStartIntervalTick : Consumer<Long> {
    override fun accept(t: Long?) {
        //计时回调无需处理
    }
}
