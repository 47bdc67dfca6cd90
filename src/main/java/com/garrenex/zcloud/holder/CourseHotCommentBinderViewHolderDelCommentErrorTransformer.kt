/*
 * Wraps the hot-comment delete Flowable so any upstream error is handed to DelCommentErrorFallback
 * through onErrorResumeNext, which gives the stream to continue with.
 */
package com.garrenex.zcloud.holder

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Stops delete errors from reaching the observer by swapping them for an empty stream.
 */
object CourseHotCommentBinderViewHolderDelCommentErrorTransformer : FlowableTransformer<AbsResp<Any>, AbsResp<Any>> {

    override fun apply(upstream: Flowable<AbsResp<Any>>): Flowable<AbsResp<Any>> {
        return upstream.onErrorResumeNext(DelCommentErrorFallback)
    }
}
