/*
 * Wraps the lesson text response stream so that a failure anywhere upstream ends it quietly. It is
 * meant for Flowable.compose on streams of AbsResp with a JSONObject payload.
 */
package com.garrenex.zcloud.fragment.study

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Logs and drops any upstream error so the stream completes with no items.
 */
object LearningAssessmentFragmentGetLessonTextErrorTransformer : FlowableTransformer<AbsResp<JSONObject>, AbsResp<JSONObject>> {
    override fun apply(upstream: Flowable<AbsResp<JSONObject>>): Flowable<AbsResp<JSONObject>> {
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<JSONObject>>> { throwable ->
            Log.e(AbstractDataRepo.TAG,"rrr",throwable)
            // Because empty completes at once, subscribers get onComplete and never onError, so no
            // downstream error handler runs for this failure.
            Flowable.empty()
        })
    }
}
