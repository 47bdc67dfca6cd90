/*
 * Rx error consumer for the course-detail interval. A null throwable is skipped by the safe call.
 */
package com.garrenex.zcloud.activity.learn.detail

import io.reactivex.functions.Consumer

class DailyCourseDetailActivityIntervalDisposeErrorHandler : Consumer<Throwable> {
    /**
     * Errors are only printed here, and nothing is rethrown.
     */
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
