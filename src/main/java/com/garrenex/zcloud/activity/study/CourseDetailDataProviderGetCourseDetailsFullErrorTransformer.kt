/*
 * The error step for the full course details stream. Upstream errors are logged with their stack
 * trace under AbstractDataRepo's tag and replaced by an empty Flowable.
 */
package com.garrenex.zcloud.activity.study

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.CourseDetails
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * A stateless object, so a single instance serves every stream that composes it.
 */
object CourseDetailDataProviderGetCourseDetailsFullErrorTransformer : FlowableTransformer<AbsResp<CourseDetails>, AbsResp<CourseDetails>> {

    override fun apply(upstream: Flowable<AbsResp<CourseDetails>>): Flowable<AbsResp<CourseDetails>> {
        // Errors are logged and swallowed, so downstream sees completion with no item and never
        // onError.
        return upstream.onErrorResumeNext { throwable: Throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            Flowable.empty()
        }
    }
}
