/*
 * Applied to the head update stream, whose AbsResp carries Void, so upstream errors go to
 * UpdateHeadErrorHandler instead of onError.
 */
package com.garrenex.zcloud.user

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object UserInfoActivityUpdateHeadErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        // Upstream errors become a quiet completion via UpdateHeadErrorHandler.
        return upstream.onErrorResumeNext(UpdateHeadErrorHandler)
    }
}
