/*
 * The error step for the course details stream, typed to AbsResp<CourseSimpleDetail> and applied
 * with compose. It logs the error with its stack trace under AbstractDataRepo's tag and returns
 * Flowable.empty, building a new resume function on each apply call.
 */
package com.garrenex.zcloud.activity.study

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

/**
 * Logs any upstream error and completes empty, so a failed details request emits nothing and
 * raises no error downstream.
 */
object CourseDetailDataProviderGetCourseDetailsErrorTransformer : FlowableTransformer<AbsResp<CourseSimpleDetail>, AbsResp<CourseSimpleDetail>> {
    override fun apply(up: Flowable<AbsResp<CourseSimpleDetail>>): Flowable<AbsResp<CourseSimpleDetail>> {
        return up.onErrorResumeNext(Function { t ->
            Log.e(AbstractDataRepo.TAG, "rrr", t)
            Flowable.empty<AbsResp<CourseSimpleDetail>>()
        })
    }
}
