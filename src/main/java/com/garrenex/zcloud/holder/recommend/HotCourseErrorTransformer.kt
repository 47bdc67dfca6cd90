/*
 * Wraps a course-list stream so any error resumes through HotCourseEmptyOnError, so the stream
 * completes empty rather than failing; apply it with compose().
 */
package com.garrenex.zcloud.holder.recommend

import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.Course
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object HotCourseErrorTransformer : FlowableTransformer<AbsListResp<Course>, AbsListResp<Course>> {
    override fun apply(upstream: Flowable<AbsListResp<Course>>): Flowable<AbsListResp<Course>> {
        return upstream.onErrorResumeNext(HotCourseEmptyOnError)
    }

}
