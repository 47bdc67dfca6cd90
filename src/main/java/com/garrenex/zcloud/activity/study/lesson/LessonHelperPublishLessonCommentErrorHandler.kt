/*
 * Supplies the replacement stream used when a lesson-comment post fails;
 * LessonHelperPublishLessonCommentErrorTransformer passes it to onErrorResumeNext.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object LessonHelperPublishLessonCommentErrorHandler: Function<Throwable, Publisher<out AbsResp<Void>>> {
    /**
     * Logs and returns an empty stream, so a failed comment post completes as if no response came
     * back.
     */
    override fun apply(throwable: Throwable): Flowable<AbsResp<Void>> {
        // The throwable is logged at error level under AbstractDataRepo.TAG, together with its
        // stack trace.
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        return Flowable.empty()
    }
}
