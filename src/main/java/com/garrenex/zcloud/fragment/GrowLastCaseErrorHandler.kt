/*
 * Logs any error from a GrowLastCaseInfo response stream and replaces it with an empty Flowable,
 * which is the shape RxJava's onErrorResumeNext accepts.
 */
package com.garrenex.zcloud.fragment

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.grow.GrowLastCaseInfo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object GrowLastCaseErrorHandler : Function<Throwable, Publisher<out AbsResp<GrowLastCaseInfo>>> {

    override fun apply(t: Throwable): Publisher<out AbsResp<GrowLastCaseInfo>> {
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        // The empty Flowable completes with no item, so subscribers get no data and no error.
        return Flowable.empty<AbsResp<GrowLastCaseInfo>>()
    }
}
