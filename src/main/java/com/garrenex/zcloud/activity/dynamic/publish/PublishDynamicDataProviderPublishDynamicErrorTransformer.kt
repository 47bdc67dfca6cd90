/*
 * Reusable transformer composed onto the publish-dynamic response stream, so that a failed publish
 * never reaches a subscriber's error handler.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object PublishDynamicDataProviderPublishDynamicErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {

    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        // Any upstream error is logged and swallowed: the stream completes empty, so subscribers
        // never get onError.
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Void>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // Because nothing is emitted, a subscriber waiting for a response sees only
            // onComplete. It must treat a missing item as a failed publish.
            Flowable.empty()
        })
    }
}
