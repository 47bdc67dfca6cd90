package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Applied to the response stream of a lesson comment post, so that errors are handled by
 * LessonHelperPublishLessonCommentInlinedPostClosure4x1 instead of reaching subscribers.
 */
object LessonHelperPublishLessonCommentInlinedPostClosure4 : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        // Upstream errors are swapped for whatever stream
        // LessonHelperPublishLessonCommentInlinedPostClosure4x1 supplies.
        return upstream.onErrorResumeNext(LessonHelperPublishLessonCommentInlinedPostClosure4x1)
    }

}
