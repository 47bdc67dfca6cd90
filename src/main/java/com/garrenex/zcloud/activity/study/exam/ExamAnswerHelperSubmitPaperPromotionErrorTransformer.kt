/*
 * Wraps the promotion variant of the paper-submission stream so that an upstream error is replaced
 * by the stream SubmitPaperRetryHandler returns.
 */
package com.garrenex.zcloud.activity.study.exam

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.exam.PaperContent

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * FlowableTransformer: on error, log it and complete with an empty stream.
 */
internal object ExamAnswerHelperSubmitPaperPromotionErrorTransformer
    : FlowableTransformer<AbsResp<PaperContent>, AbsResp<PaperContent>> {
    // Errors from the wrapped stream become a silent completion through SubmitPaperRetryHandler.
    override fun apply(src: Flowable<AbsResp<PaperContent>>): Flowable<AbsResp<PaperContent>> {
        // Items emitted before the error pass through unchanged.
        return src.onErrorResumeNext(SubmitPaperRetryHandler)
    }
}
