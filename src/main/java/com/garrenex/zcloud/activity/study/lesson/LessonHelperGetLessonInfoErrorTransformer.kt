/*
 * Bundles the lesson-info error handling as a FlowableTransformer that a stream applies through
 * compose.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.LessonInfo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Makes any upstream error end the lesson-info stream quietly instead of reaching the subscriber's
 * error callback.
 */
object LessonHelperGetLessonInfoErrorTransformer: FlowableTransformer<AbsResp<LessonInfo>, AbsResp<LessonInfo>> {
    override fun apply(upstream: Flowable<AbsResp<LessonInfo>>): Flowable<AbsResp<LessonInfo>> {
        // GetLessonInfoErrorHandler receives the Throwable and returns the Publisher that
        // continues in place of the failed stream.
        return upstream.onErrorResumeNext(GetLessonInfoErrorHandler)
    }
}
