/*
 * FlowableTransformer for the course details stream. It hands any upstream error to
 * CourseDetailsErrorHandler through onErrorResumeNext, and the publisher from that handler
 * replaces the failed stream.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.CourseDetails
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Swallows upstream errors so subscribers of course details never receive onError.
 */
object CourseIntroduceDataProviderGetCourseDetailsErrorTransformer : FlowableTransformer<AbsResp<CourseDetails>, AbsResp<CourseDetails>> {

    override fun apply(upstream: Flowable<AbsResp<CourseDetails>>): Flowable<AbsResp<CourseDetails>> {
        return upstream.onErrorResumeNext(CourseDetailsErrorHandler)
    }
}
