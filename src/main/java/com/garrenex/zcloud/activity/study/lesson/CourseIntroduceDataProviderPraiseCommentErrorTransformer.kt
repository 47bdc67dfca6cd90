/*
 * Reroutes errors in the praise-comment stream to PraiseCommentErrorHandler through
 * onErrorResumeNext, so that handler alone decides what follows a failure.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.AbsResp

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object CourseIntroduceDataProviderPraiseCommentErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {

    /**
     * Applied to a praise request so that a failed call completes empty instead of reaching the
     * subscriber as an error.
     */
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        return upstream.onErrorResumeNext(PraiseCommentErrorHandler)

    }
}
