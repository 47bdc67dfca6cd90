/*
 * Logs a thrown error, then swaps it for a Flowable that completes at once without emitting any
 * ranking response.
 */
package com.yh.promotion

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.yh.promotion.bean.Ranking
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object GKActivityRankingErrorFallback : Function<Throwable, Publisher<out AbsResp<List<Ranking>>>>{
    override fun apply(t: Throwable): Flowable<AbsResp<List<Ranking>>> {
        // Passes the throwable so the log keeps its stack trace.
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        return Flowable.empty<AbsResp<List<Ranking>>>()
    }
}
