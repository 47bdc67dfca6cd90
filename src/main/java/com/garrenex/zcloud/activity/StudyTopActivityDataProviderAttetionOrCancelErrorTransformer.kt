/*
 * Error guard for a Flowable of Void-bodied responses, applied through Flowable.compose: a failure
 * is logged under the data layer's tag and the stream completes.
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
 * 描述　关注/取消关注转换器，出错时记录日志并返回空流
 */
object StudyTopActivityDataProviderAttetionOrCancelErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        // Any upstream error is logged and swallowed, so subscribers see completion with no item
        // and never receive onError.
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Void>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // Responses emitted before the failure still reach the subscriber; only the error
            // signal is replaced.
            Flowable.empty()
        })
    }
}
