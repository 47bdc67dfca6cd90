/*
 * Turns any upstream error into a logged, empty Flowable, so subscribers see completion instead of
 * onError.
 */
package com.garrenex.zcloud.holder

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object DelCommentErrorHandler : Function<Throwable, Publisher<out AbsResp<Any>>> {
    override fun apply(t: Throwable): Flowable<AbsResp<Any>> {
        // 直接吞掉，不分发
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        // Emits no AbsResp, so downstream gets no result to inspect.
        return Flowable.empty<AbsResp<Any>>()
    }
}
