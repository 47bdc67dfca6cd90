package com.garrenex.zcloud.activity.study.exam

import android.util.Log

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.study.exam.PaperContent

import io.reactivex.Flowable
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

/**
 * Error handler: log the error and pass it on to subscribers.
 */
internal object SubmitPaperRetryHandler : Function<Throwable, Publisher<out AbsResp<PaperContent>>> {
    override fun apply(throwable: Throwable): Flowable<AbsResp<PaperContent>> {
        // Every upstream failure, including non-200 and "Not Network", ends up here.
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // Re-emits the error, so subscribers receive it in onError.
        return Flowable.error(throwable)
    }
}
