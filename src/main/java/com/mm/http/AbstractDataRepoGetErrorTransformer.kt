/*
 * Used through compose, it logs a Flowable's error under AbstractDataRepo.TAG and then ends the
 * stream quietly; items emitted before the error still reach downstream.
 */
package com.mm.http

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

/**
 * 记录错误类型异常
 */
object AbstractDataRepoGetErrorTransformer : FlowableTransformer<Any, Any> {

    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        // Logs the failure, then completes with no items instead of erroring, so downstream sees
        // an empty stream.
        return upstream.onErrorResumeNext(Function<Throwable, Flowable<Any>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            Flowable.empty()
        })
    }

}
