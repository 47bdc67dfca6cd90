/*
 * Bundles the lesson-comment error handling as a FlowableTransformer, so a stream picks it up with
 * one compose call.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Applied to the response stream of a lesson comment post, so that errors are handled by
 * LessonHelperPublishLessonCommentErrorHandler instead of reaching subscribers.
 */
object LessonHelperPublishLessonCommentErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {
    /**
     * Because the handler returns Flowable.empty(), a failed post completes without emitting any
     * AbsResp and without calling onError.
     */
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        // Upstream errors are swapped for whatever stream
        // LessonHelperPublishLessonCommentErrorHandler supplies.
        return upstream.onErrorResumeNext(LessonHelperPublishLessonCommentErrorHandler)
    }

}
