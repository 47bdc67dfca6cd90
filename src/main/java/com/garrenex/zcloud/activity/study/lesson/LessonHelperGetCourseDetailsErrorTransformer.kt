/*
 * Applied to the course-details Flowable through compose, and successful responses pass unchanged.
 * Because the fallback is empty, a subscriber waiting for a detail receives only completion after
 * a failure.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.CourseSimpleDetail

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

/**
 * Logs any upstream error and replaces it with an empty Flowable, so subscribers see completion
 * with no course detail instead of onError.
 */
object LessonHelperGetCourseDetailsErrorTransformer :
    FlowableTransformer<AbsResp<CourseSimpleDetail>, AbsResp<CourseSimpleDetail>> {

    override fun apply(upstream: Flowable<AbsResp<CourseSimpleDetail>>): Flowable<AbsResp<CourseSimpleDetail>> {
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<CourseSimpleDetail>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // The log line keeps the throwable's stack trace, the only record of the failure left
            // after it is swallowed.
            Flowable.empty()
        })
    }

}
