/*
 * Maps any throwable from a course-details response stream to a replacement publisher: it logs the
 * error at error level, then hands back a stream with no items.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.CourseDetails
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object CourseDetailsErrorHandler : Function<Throwable, Publisher<out AbsResp<CourseDetails>>> {

    override fun apply(throwable: Throwable): Flowable<AbsResp<CourseDetails>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // The empty Flowable completes at once, so downstream sees neither data nor onError.
        return Flowable.empty()
    }
}
