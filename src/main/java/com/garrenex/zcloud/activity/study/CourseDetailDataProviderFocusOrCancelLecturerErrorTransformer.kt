/*
 * The error step for the follow-request stream, applied with compose. A new resume function is
 * built on each apply call, and it always returns Flowable.empty after logging under
 * AbstractDataRepo's tag.
 */
package com.garrenex.zcloud.activity.study

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

/**
 * Logs any upstream error and completes without emitting, so subscribers get neither a value nor
 * an error.
 */
object CourseDetailDataProviderFocusOrCancelLecturerErrorTransformer : FlowableTransformer<AbsResp<JSONObject>, AbsResp<JSONObject>> {
    override fun apply(up: Flowable<AbsResp<JSONObject>>): Flowable<AbsResp<JSONObject>> {
        return up.onErrorResumeNext(Function { t ->
            Log.e(AbstractDataRepo.TAG, "rrr", t)
            Flowable.empty<AbsResp<JSONObject>>()
        })
    }
}
