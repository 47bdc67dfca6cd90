/*
 * Applied with compose to the ranking Flowable; onErrorResumeNext swaps in the fallback's
 * publisher when upstream fails, so subscribers get the fallback's output instead of onError.
 */
package com.yh.promotion

import com.mm.http.AbsResp
import com.yh.promotion.bean.Ranking
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Turns any upstream error into silent completion through GKActivityRankingErrorFallback.
 */
object GKActivityGetRankingErrorTransformer : FlowableTransformer<AbsResp<List<Ranking>>, AbsResp<List<Ranking>>>{
    override fun apply(upstream: Flowable<AbsResp<List<Ranking>>>): Flowable<AbsResp<List<Ranking>>> =
        upstream.onErrorResumeNext(GKActivityRankingErrorFallback)
}
