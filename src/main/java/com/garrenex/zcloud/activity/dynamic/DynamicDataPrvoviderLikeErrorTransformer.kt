/*
 * Packages the like stream's error recovery as a transformer that keeps AbsResp<DynamicLike> on
 * both sides.
 */
package com.garrenex.zcloud.activity.dynamic

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.circle.DynamicLike
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * The object holds no state, so one shared instance can be applied to every like request.
 */
object DynamicDataPrvoviderLikeErrorTransformer : FlowableTransformer<AbsResp<DynamicLike>,AbsResp<DynamicLike>>{
    override fun apply(upstream: Flowable<AbsResp<DynamicLike>>): Flowable<AbsResp<DynamicLike>> {
        // Errors end the stream quietly through LikeErrorHandler instead of reaching the
        // subscriber.
        return upstream.onErrorResumeNext(LikeErrorHandler)
    }
}
