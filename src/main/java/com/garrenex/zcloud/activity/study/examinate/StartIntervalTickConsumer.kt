/*
 * RxJava consumer for Long ticks whose accept body is empty, so each tick is ignored.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

/**
 * 空操作
 */
class StartIntervalTickConsumer : Consumer<Long> {
    override fun accept(t: Long?) {
    }
}
