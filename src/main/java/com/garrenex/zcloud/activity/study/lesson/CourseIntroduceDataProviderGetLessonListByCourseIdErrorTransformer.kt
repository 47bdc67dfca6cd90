/*
 * Error handler for the lesson-list stream, applied through Flowable.compose: onErrorResumeNext
 * logs the failure and substitutes Flowable.empty().
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.LessonInfo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

/**
 * Turns any upstream error into a logged, empty completion, so no list and no onError reach the
 * subscriber.
 */
object CourseIntroduceDataProviderGetLessonListByCourseIdErrorTransformer:FlowableTransformer<AbsListResp<LessonInfo>,AbsListResp<LessonInfo>>{

    override fun apply(upstream: Flowable<AbsListResp<LessonInfo>>): Flowable<AbsListResp<LessonInfo>> {
       return upstream.onErrorResumeNext(Function<Throwable, Flowable<AbsListResp<LessonInfo>>?> { throwable ->
           Log.e(AbstractDataRepo.TAG, "rrr", throwable)
           // Empty completes immediately, so a lesson list that failed to load looks to
           // subscribers like a request that produced nothing.
           Flowable.empty()
       })
    }

}
