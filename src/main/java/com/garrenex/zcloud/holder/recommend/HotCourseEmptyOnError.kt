/*
 * Logs a failed hot-course stream's error and replaces it with an empty stream, so subscribers see
 * completion instead of an error.
 */
package com.garrenex.zcloud.holder.recommend

import android.util.Log
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.Course
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object HotCourseEmptyOnError : Function<Throwable, Publisher<out AbsListResp<Course>>> {
    override fun apply(t: Throwable): Flowable<AbsListResp<Course>> {
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        return Flowable.empty()
    }

}
