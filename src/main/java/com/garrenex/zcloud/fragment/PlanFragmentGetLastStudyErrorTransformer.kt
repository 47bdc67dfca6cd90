/*
 * Composes the last-study list stream with LastStudyErrorHandler, so every failure upstream of it
 * goes to that handler.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.StudyHItemBean
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Makes the last-study stream complete instead of erroring when any step fails.
 */
object PlanFragmentGetLastStudyErrorTransformer : FlowableTransformer<AbsListResp<StudyHItemBean.HistoryCourse>, AbsListResp<StudyHItemBean.HistoryCourse>> {

    /**
     * Stateless, so one instance serves every compose call.
     */
    override fun apply(upstream: Flowable<AbsListResp<StudyHItemBean.HistoryCourse>>): Flowable<AbsListResp<StudyHItemBean.HistoryCourse>> {
        return upstream.onErrorResumeNext(LastStudyErrorHandler)
    }
}
