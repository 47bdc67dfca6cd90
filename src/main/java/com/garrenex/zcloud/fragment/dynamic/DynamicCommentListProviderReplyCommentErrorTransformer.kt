/*
 * Ends the reply-comment stream quietly on failure: the error is logged with AbstractDataRepo.TAG
 * and replaced by an empty Flowable. A caller waiting for a reply therefore sees completion
 * without an item and has to treat that as the failure case.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.circle.DynamicComment
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object DynamicCommentListProviderReplyCommentErrorTransformer : FlowableTransformer<AbsResp<DynamicComment>, AbsResp<DynamicComment>> {
    override fun apply(upstream: Flowable<AbsResp<DynamicComment>>): Flowable<AbsResp<DynamicComment>> {
        // Errors are logged and replaced by an empty completion, so a failed reply emits nothing
        // and never reaches onError.
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<DynamicComment>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            Flowable.empty<AbsResp<DynamicComment>>()
        })
    }
}
