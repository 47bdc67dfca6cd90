/*
 * Wraps the comment-list stream so that a failure becomes a logged, silent end. onErrorResumeNext
 * swaps the failed stream for an empty one, and items emitted before the error still reach
 * subscribers.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.util.Log
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.circle.DynamicComment
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Applied after the response is parsed to a typed list.
 */
object DynamicCommentListProviderGetCommentListErrorTransformer : FlowableTransformer<AbsListResp<DynamicComment>, AbsListResp<DynamicComment>> {
    override fun apply(upstream: Flowable<AbsListResp<DynamicComment>>): Flowable<AbsListResp<DynamicComment>> {
        // Any upstream error is logged and the stream completes with no items, so subscribers
        // never see onError for a failed comment list.
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsListResp<DynamicComment>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // Flowable.empty emits no item and completes at once, so the subscriber gets only
            // onComplete and no AbsListResp.
            Flowable.empty<AbsListResp<DynamicComment>>()
        })
    }
}
