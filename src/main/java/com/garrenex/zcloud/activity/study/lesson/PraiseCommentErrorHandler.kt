/*
 * Acts as an onErrorResumeNext-style function for praise-comment streams: it logs the throwable
 * under the repository tag and swaps the failure for an empty Flowable, so the stream completes
 * without a response.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo

import io.reactivex.Flowable
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

object PraiseCommentErrorHandler : Function<Throwable, Publisher<out AbsResp<Void>>> {

    override fun apply(throwable: Throwable): Flowable<AbsResp<Void>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        return Flowable.empty()
    }
}
