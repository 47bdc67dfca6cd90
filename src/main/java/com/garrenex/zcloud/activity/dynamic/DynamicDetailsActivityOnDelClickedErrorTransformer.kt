/*
 * Transformer for the delete request's AbsResp<Void> stream that logs any failure under the repo
 * tag.
 */
package com.garrenex.zcloud.activity.dynamic

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

/**
 * Logs request errors and completes the stream without emitting.
 */
object DynamicDetailsActivityOnDelClickedErrorTransformer: FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {

    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        // Swallowing the error means subscribers never see a failure, only completion with no
        // item.
        return upstream.onErrorResumeNext(Function {
            // The throwable is logged with its stack trace before the empty replacement is
            // returned.
            Log.e(AbstractDataRepo.TAG, "rrr", it)
            return@Function Flowable.empty()
        })
    }
}
