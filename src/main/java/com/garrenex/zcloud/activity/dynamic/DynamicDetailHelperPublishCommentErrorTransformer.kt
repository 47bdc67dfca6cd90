/*
 * Transformer that attaches the publish-comment error recovery and keeps AbsResp<DynamicComment>
 * as both input and output type.
 */
package com.garrenex.zcloud.activity.dynamic

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.circle.DynamicComment
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * The object holds no state, so the same instance can be applied to every comment request.
 */
object DynamicDetailHelperPublishCommentErrorTransformer : FlowableTransformer<AbsResp<DynamicComment>, AbsResp<DynamicComment>> {

    override fun apply(upstream: Flowable<AbsResp<DynamicComment>>): Flowable<AbsResp<DynamicComment>> {
        // Any upstream error is handed to DynamicDetailHelperPublishCommentErrorHandler,
        // whose returned Flowable replaces the failed stream.
        return upstream.onErrorResumeNext(DynamicDetailHelperPublishCommentErrorHandler)
    }
}
