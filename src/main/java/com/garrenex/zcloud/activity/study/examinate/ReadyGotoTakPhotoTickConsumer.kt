/*
 * RxJava consumer for Long ticks that does nothing with each value it receives.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

/**
 * 空操作
 */
class ReadyGotoTakPhotoTickConsumer : Consumer<Long> {
    override fun accept(t: Long?) {
    }
}
