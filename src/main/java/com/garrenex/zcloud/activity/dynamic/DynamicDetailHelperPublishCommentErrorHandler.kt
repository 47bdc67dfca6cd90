/*
 * Handles failures of the publish-comment request and is typed to AbsResp<DynamicComment> so its
 * empty replacement fits that stream.
 */
package com.garrenex.zcloud.activity.dynamic

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.circle.DynamicComment
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Logs any error and replaces it with an empty stream, so the comment observer sees neither
 * success nor an error toast.
 */
object DynamicDetailHelperPublishCommentErrorHandler : Function<Throwable, Publisher<out AbsResp<DynamicComment>>> {
    override fun apply(it: Throwable): Flowable<AbsResp<DynamicComment>> {
        // The error is only logged, with its stack trace, under the repo tag, and the caller gets
        // no error value.
        Log.e(AbstractDataRepo.TAG, "rrr", it)
        return Flowable.empty()
    }
}
