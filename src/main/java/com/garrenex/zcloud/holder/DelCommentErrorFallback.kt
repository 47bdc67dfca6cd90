/*
 * Error handler with the onErrorResumeNext signature that logs the throwable and swaps the failed
 * stream for an empty one.
 */
package com.garrenex.zcloud.holder

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object DelCommentErrorFallback : Function<Throwable, Publisher<out AbsResp<Any>>> {

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): Flowable<AbsResp<Any>> {
        // 这里可以打印日志，给开发人员排查错误用，On error return empty
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // The empty Flowable completes without emitting, so downstream sees neither data nor the
        // error.
        return Flowable.empty()
    }
}
