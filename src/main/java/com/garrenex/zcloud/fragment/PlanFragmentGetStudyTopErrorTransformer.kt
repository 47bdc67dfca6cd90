/*
 * Error transformer for the study-top response stream. It logs each failure under the repository
 * tag and completes with no item.
 */
package com.garrenex.zcloud.fragment

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.StudyTop
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Converts any error into an empty completion after logging it, so the caller never gets an error
 * signal.
 */
object PlanFragmentGetStudyTopErrorTransformer : FlowableTransformer<AbsResp<StudyTop>, AbsResp<StudyTop>> {

    /**
     * The resume function captures nothing, so this single object can be composed into any chain
     * of this type.
     */
    override fun apply(upstream: Flowable<AbsResp<StudyTop>>): Flowable<AbsResp<StudyTop>> {
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<StudyTop>>> {
            // The throwable's stack trace goes into the log, because nothing downstream receives
            // it.
            Log.e(AbstractDataRepo.TAG, "rrr", it)
            // No item is emitted, so downstream must tolerate getting nothing.
            Flowable.empty()
        })
    }

}
