/*
 * Used on the praise stream, it passes any upstream error to PraiseCommentErrorHandler through
 * onErrorResumeNext.
 */
package com.garrenex.zcloud.holder

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object ReplyBinderViewHolderPraiseCommentErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {

    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        return upstream
                .onErrorResumeNext(PraiseCommentErrorHandler)
    }
}
