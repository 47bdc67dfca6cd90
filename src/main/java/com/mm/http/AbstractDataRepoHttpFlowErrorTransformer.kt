/*
 * Used through compose, it turns any upstream error into plain completion without logging; items
 * emitted before the failure are still delivered.
 */
package com.mm.http

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

/**
 * 返回空，保证不因异常导致整体异常
 */
object AbstractDataRepoHttpFlowErrorTransformer : FlowableTransformer<Any, Any> {

    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        // Swallows any error without logging and completes empty, so one failing request cannot
        // fail a combined flow.
        return upstream.onErrorResumeNext(Function<Throwable, Flowable<Any>> {
            Flowable.empty()
        })
    }

}
