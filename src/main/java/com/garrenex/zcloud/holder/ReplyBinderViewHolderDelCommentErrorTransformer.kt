/*
 * Used through compose on the delete-comment stream. It passes any upstream error to
 * DelCommentErrorHandler through onErrorResumeNext, so the stream goes on with what that handler
 * supplies.
 */
package com.garrenex.zcloud.holder

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object ReplyBinderViewHolderDelCommentErrorTransformer : FlowableTransformer<AbsResp<Any>, AbsResp<Any>> {

    override fun apply(upstream: Flowable<AbsResp<Any>>): Flowable<AbsResp<Any>> {
        // Because errors are swallowed here, the error callback downstream never sees failures
        // from upstream of this point.
        return upstream
                .onErrorResumeNext(DelCommentErrorHandler)
    }
}
