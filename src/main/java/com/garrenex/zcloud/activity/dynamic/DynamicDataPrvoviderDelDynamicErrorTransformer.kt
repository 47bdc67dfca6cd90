/*
 * Lets the delete-dynamic stream attach its error recovery through one FlowableTransformer, with
 * AbsResp<Void> as both input and output.
 */
package com.garrenex.zcloud.activity.dynamic

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * The object holds no state, so one instance serves every stream.
 */
object DynamicDataPrvoviderDelDynamicErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {

    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        // Any upstream error is handed to DynamicDataPrvoviderDelDynamicErrorHandler,
        // which supplies the replacement publisher.
        return upstream.onErrorResumeNext(DynamicDataPrvoviderDelDynamicErrorHandler)
    }
}
