/*
 * A reusable step, applied with compose, that hands errors to the shared handler object. Logging
 * and the empty result are therefore the same for every stream that uses it.
 */
package com.garrenex.zcloud.activity.study

import com.alibaba.fastjson.JSONObject
import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Turns any upstream error into whatever the shared error-resume function returns, so failures
 * never reach the subscriber as errors.
 */
object CourseDetailDataProviderCollectionOrCancelErrorTransformer : FlowableTransformer<AbsResp<JSONObject>, AbsResp<JSONObject>> {
    override fun apply(upstream: Flowable<AbsResp<JSONObject>>): Flowable<AbsResp<JSONObject>> {
        return upstream.onErrorResumeNext(CourseDetailDataProviderCollectionOrCancelErrorHandler)
    }
}
