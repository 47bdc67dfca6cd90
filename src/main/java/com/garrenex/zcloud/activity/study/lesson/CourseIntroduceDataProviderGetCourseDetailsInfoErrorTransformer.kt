/*
 * Stateless transformer for the course info stream. Failures are written to the Android log at
 * error level under AbstractDataRepo.TAG with the message "rrr".
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object CourseIntroduceDataProviderGetCourseDetailsInfoErrorTransformer : FlowableTransformer<AbsResp<CourseSimpleDetail>, AbsResp<CourseSimpleDetail>> {
    override fun apply(upstream: Flowable<AbsResp<CourseSimpleDetail>>): Flowable<AbsResp<CourseSimpleDetail>> {
        // Any upstream error is logged and turned into an empty stream, so subscribers see
        // completion with no item and no error.
        return upstream.onErrorResumeNext { throwable: Throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // Because an empty publisher replaces the failure, a subscriber's own error callback
            // is never reached for errors that pass through here.
            Flowable.empty()
        }
    }
}
