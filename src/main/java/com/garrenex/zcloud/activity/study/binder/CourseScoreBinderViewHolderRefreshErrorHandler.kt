/*
 * Supplies the fallback publisher for CourseScoreBinderViewHolderRefreshErrorTransformer, which
 * passes every upstream error here; the returned Flowable replaces the failed stream.
 */
package com.garrenex.zcloud.activity.study.binder

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.comment.LessonComment
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * This is an error fallback: any failure is logged and turned into a stream that completes without
 * emitting.
 */
object CourseScoreBinderViewHolderRefreshErrorHandler :
    Function<Throwable, Publisher<out AbsResp<LessonComment>>> {

    override fun apply(throwable: Throwable): Flowable<AbsResp<LessonComment>> {
        // The throwable is logged with its stack trace at error level under AbstractDataRepo.TAG.
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // The empty stream means subscribers see completion instead of an error and receive no
        // response.
        return Flowable.empty()
    }
}
