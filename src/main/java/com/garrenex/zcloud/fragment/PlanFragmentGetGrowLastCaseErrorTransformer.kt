/*
 * Composes the grow-last-case response stream with GrowLastCaseErrorHandler through
 * onErrorResumeNext. Errors raised earlier in the chain all go to that handler.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.grow.GrowLastCaseInfo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Applied to the request stream so network, status and parse failures complete quietly.
 */
object PlanFragmentGetGrowLastCaseErrorTransformer : FlowableTransformer<AbsResp<GrowLastCaseInfo>, AbsResp<GrowLastCaseInfo>> {

    /**
     * This object holds no state, so every compose call shares the one instance.
     */
    override fun apply(upstream: Flowable<AbsResp<GrowLastCaseInfo>>): Flowable<AbsResp<GrowLastCaseInfo>> {
        return upstream.onErrorResumeNext(GrowLastCaseErrorHandler)
    }
}
