/*
 * Applied with compose to the reply-comment stream. Every upstream failure stops here and is
 * visible only in the log under AbstractDataRepo.TAG with the message "rrr". Because the stream
 * simply completes, a subscriber's error callback is not reached for these failures.
 */
package com.garrenex.zcloud.holder

import android.util.Log

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

object ReplyBinderViewHolderReplyCommentErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        return upstream
                .onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Void>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    // Errors are logged and turned into completion, so subscribers see neither a
                    // value nor an error on failure.
                    Flowable.empty<AbsResp<Void>>()
                })

    }
}
