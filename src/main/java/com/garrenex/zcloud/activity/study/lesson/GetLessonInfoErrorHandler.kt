/*
 * Swallows failures in a lesson-info response stream: every throwable is logged with its stack
 * trace, then replaced.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.LessonInfo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object GetLessonInfoErrorHandler: Function<Throwable, Publisher<out AbsResp<LessonInfo>>> {
    override fun apply(throwable: Throwable): Flowable<AbsResp<LessonInfo>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // Completes at once with no item, so downstream sees neither data nor an error.
        return Flowable.empty()
    }
}
