/*
 * Error guard for a Flowable of string responses, applied through Flowable.compose, that logs the
 * failure under the data layer's tag before completing.
 */
package com.garrenex.zcloud.activity

import android.util.Log

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

/**
 * Any upstream error is logged and swallowed, so subscribers never see onError; a failed post
 * simply completes with no response emitted.
 */
object MyPracticeActivityCommitLessonErrorTransformer : FlowableTransformer<AbsResp<String>, AbsResp<String>> {
    override fun apply(upstream: Flowable<AbsResp<String>>): Flowable<AbsResp<String>> {
        // Log the failure and complete without emitting anything
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<String>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // Responses emitted before the failure still reach the subscriber; only the error
            // signal is replaced.
            Flowable.empty<AbsResp<String>>()
        })
    }
}
