/*
 * Wraps the hot-comment response stream so that failures are swallowed. onErrorResumeNext logs the
 * throwable under AbstractDataRepo.TAG and switches to an empty Flowable, so subscribers get a
 * plain completion.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.comment.HotComment
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

/**
 * Ends the stream quietly on any error: it logs the throwable and completes with no items, so
 * subscribers never see onError.
 */
object CourseIntroduceDataProviderGetLessonHotCommentErrorTransformer: FlowableTransformer<AbsResp<List<HotComment>>,AbsResp<List<HotComment>>>{

    override fun apply(upstream: Flowable<AbsResp<List<HotComment>>>): Flowable<AbsResp<List<HotComment>>> {
        // Only errors are replaced; items emitted before a failure have already reached downstream
        // and stay delivered.
        return upstream.onErrorResumeNext(Function<Throwable, Flowable<AbsResp<List<HotComment>>>?> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // Empty completes at once, so a failed request yields no item rather than a null or
            // default response.
            Flowable.empty()
        })
    }

}
