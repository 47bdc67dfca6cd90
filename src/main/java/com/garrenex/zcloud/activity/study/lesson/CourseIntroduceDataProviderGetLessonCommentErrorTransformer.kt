/*
 * Stateless transformer for the lesson comment list stream. Failures are written to the Android
 * log at error level under AbstractDataRepo.TAG and never reach the subscriber's onError.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.comment.LatestComment
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object CourseIntroduceDataProviderGetLessonCommentErrorTransformer : FlowableTransformer<AbsListResp<LatestComment>, AbsListResp<LatestComment>> {
    override fun apply(upstream: Flowable<AbsListResp<LatestComment>>): Flowable<AbsListResp<LatestComment>> {
        // Any upstream error is logged and turned into an empty stream, so the comment list gets
        // completion with no item and no error.
        return upstream.onErrorResumeNext { throwable: Throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // This is an empty publisher rather than a default response, so no AbsListResp is
            // emitted on failure.
            Flowable.empty()
        }
    }
}
