/*
 * Ends the paged test stream quietly on failure and is meant for Flowable.compose on AbsListResp
 * of LessonText. Since the stream then completes empty, subscribers receive no page for a failed
 * request.
 */
package com.garrenex.zcloud.fragment.study

import android.util.Log
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.LessonText
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Swallows any upstream error after logging it, so subscribers get completion with no items and no
 * error callback.
 */
object LearningAssessmentFragmentLADataProviderGetAllTestErrorTransformer : FlowableTransformer<AbsListResp<LessonText>, AbsListResp<LessonText>> {
    override fun apply(upstream: Flowable<AbsListResp<LessonText>>): Flowable<AbsListResp<LessonText>> {
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsListResp<LessonText>>> { throwable ->
            Log.e(AbstractDataRepo.TAG,"rrr",throwable)
            Flowable.empty()
        })
    }
}
