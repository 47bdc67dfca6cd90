/*
 * Wraps a lesson-comment response stream so that an upstream error is replaced by whatever stream
 * CourseScoreBinderViewHolderRefreshErrorHandler returns.
 */
package com.garrenex.zcloud.activity.study.binder

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.comment.LessonComment

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object CourseScoreBinderViewHolderRefreshErrorTransformer : FlowableTransformer<AbsResp<LessonComment>, AbsResp<LessonComment>> {

    /**
     * Responses emitted before the error still pass through unchanged.
     */
    override fun apply(upstream: Flowable<AbsResp<LessonComment>>): Flowable<AbsResp<LessonComment>> {
        // Errors are handed to CourseScoreBinderViewHolderRefreshErrorHandler to pick a
        // fallback stream, so they don't end this stream as an error.
        return upstream.onErrorResumeNext(CourseScoreBinderViewHolderRefreshErrorHandler)
    }
}
