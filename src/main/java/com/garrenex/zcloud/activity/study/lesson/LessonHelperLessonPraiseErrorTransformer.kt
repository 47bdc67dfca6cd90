/*
 * Wraps the lesson-praise error handling in a FlowableTransformer, so any AbsResp<Void> stream can
 * take it through compose with a single call.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object LessonHelperLessonPraiseErrorTransformer: FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {
    /**
     * Turns any upstream error into quiet completion through LessonPraiseErrorHandler.
     */
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        return upstream.onErrorResumeNext(LessonPraiseErrorHandler)
    }
}
