/*
 * Swallows failures in a lesson-praise response stream by logging each throwable and substituting
 * an empty stream.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object LessonPraiseErrorHandler: Function<Throwable, Publisher<out AbsResp<Void>>> {
    override fun apply(throwable: Throwable): Flowable<AbsResp<Void>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // Downstream gets completion only, with no response and no error signal.
        return Flowable.empty()
    }
}
