/*
 * Swallows errors in a like-response stream: any upstream failure is logged and replaced by an
 * empty Flowable, so subscribers see completion with no item instead of an error.
 */
package com.garrenex.zcloud.activity.dynamic

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.circle.DynamicLike
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object LikeErrorTransformer : FlowableTransformer<AbsResp<DynamicLike>, AbsResp<DynamicLike>> {
    object LikeErrorFallback : Function<Throwable, Publisher<out AbsResp<DynamicLike>>> {
        override fun apply(it: Throwable): Flowable<AbsResp<DynamicLike>> {
            Log.e(AbstractDataRepo.TAG, "rrr", it)
            // Empty completes without emitting, so a downstream observer gets neither an item nor
            // an error.
            return Flowable.empty()
        }
    }

    override fun apply(upstream: Flowable<AbsResp<DynamicLike>>): Flowable<AbsResp<DynamicLike>> {
        return upstream.onErrorResumeNext(LikeErrorFallback)
    }
}
