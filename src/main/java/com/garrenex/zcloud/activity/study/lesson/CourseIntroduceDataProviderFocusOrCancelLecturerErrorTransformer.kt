/*
 * FlowableTransformer for the follow request stream. It hands any upstream error to
 * FocusOrCancelLecturerErrorHandler through onErrorResumeNext, and the publisher that handler
 * supplies replaces the failed stream.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSONObject
import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Keeps errors away from subscribers: any failure upstream ends the stream quietly.
 */
object CourseIntroduceDataProviderFocusOrCancelLecturerErrorTransformer : FlowableTransformer<AbsResp<JSONObject>, AbsResp<JSONObject>> {

    override fun apply(upstream: Flowable<AbsResp<JSONObject>>): Flowable<AbsResp<JSONObject>> {
        return upstream.onErrorResumeNext(FocusOrCancelLecturerErrorHandler)
    }
}
