/*
 * Error transformer for the uncommitted-task response stream. It logs each failure under the
 * repository tag and resumes with an empty Flowable instead of passing the error on.
 */
package com.garrenex.zcloud.fragment

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.grow.OneNotCommitTask
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Swallows any upstream error after logging it, so subscribers see completion with no item instead
 * of an error.
 */
object PlanFragmentGetOneNotCommitTaskErrorTransformer : FlowableTransformer<AbsResp<OneNotCommitTask>, AbsResp<OneNotCommitTask>> {

    /**
     * The resume lambda is built on each call but captures nothing, so it can be shared between
     * chains.
     */
    override fun apply(upstream: Flowable<AbsResp<OneNotCommitTask>>): Flowable<AbsResp<OneNotCommitTask>> {
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<OneNotCommitTask>>> {
            // The throwable is logged with its stack trace before the stream completes, and that
            // log is the only trace the failure leaves.
            Log.e(AbstractDataRepo.TAG, "rrr", it)
            // An empty Flowable means next() is never called for a failed request.
            Flowable.empty()
        })
    }

}
