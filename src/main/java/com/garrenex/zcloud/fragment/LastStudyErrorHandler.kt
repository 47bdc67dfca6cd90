/*
 * Logs any failure in a stream of AbsListResp<StudyHItemBean.HistoryCourse> responses, then
 * switches to an empty Flowable, the fallback shape onErrorResumeNext takes.
 */
package com.garrenex.zcloud.fragment

import android.util.Log
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.StudyHItemBean
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object LastStudyErrorHandler : Function<Throwable, Publisher<out AbsListResp<StudyHItemBean.HistoryCourse>>> {

    override fun apply(t: Throwable): Publisher<out AbsListResp<StudyHItemBean.HistoryCourse>> {
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        // The result emits nothing and completes at once, so the error ends the stream without
        // reaching subscribers.
        return Flowable.empty<AbsListResp<StudyHItemBean.HistoryCourse>>()
    }
}
