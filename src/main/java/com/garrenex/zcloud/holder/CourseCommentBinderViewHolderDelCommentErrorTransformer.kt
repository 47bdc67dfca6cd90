/*
 * Wraps the delete-comment Flowable so that any error is logged under AbstractDataRepo.TAG and
 * replaced by Flowable.empty(), which completes at once.
 */
package com.garrenex.zcloud.holder

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object CourseCommentBinderViewHolderDelCommentErrorTransformer : FlowableTransformer<AbsResp<Any>, AbsResp<Any>> {

    override fun apply(upstream: Flowable<AbsResp<Any>>): Flowable<AbsResp<Any>> {
        // Every upstream error is logged and turned into an empty stream, so subscribers get no
        // error and no item.
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Any>>> {
            Log.e(AbstractDataRepo.TAG, "rrr", it)
            Flowable.empty()
        })
    }
}
