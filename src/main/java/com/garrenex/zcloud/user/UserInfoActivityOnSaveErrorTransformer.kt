/*
 * Applied to the profile save stream, so errors from the check, the request or the parser go to
 * OnSaveErrorHandler instead of onError.
 */
package com.garrenex.zcloud.user

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object UserInfoActivityOnSaveErrorTransformer : FlowableTransformer<AbsResp<String>, AbsResp<String>> {
    override fun apply(upstream: Flowable<AbsResp<String>>): Flowable<AbsResp<String>> {
        // Any upstream error ends the stream quietly through OnSaveErrorHandler.
        return upstream.onErrorResumeNext(OnSaveErrorHandler)
    }
}
