/*
 * Error recovery for the delete-dynamic request stream, typed to AbsResp<Void> so the empty
 * replacement matches the stream it ends.
 */
package com.garrenex.zcloud.activity.dynamic

import android.util.Log

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo

import io.reactivex.Flowable
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

/**
 * 请求出错时记录日志并返回空数据流
 */
object DynamicDataPrvoviderDelDynamicErrorHandler : Function<Throwable, Publisher<out AbsResp<Void>>> {
    /**
     * Turns any request error into an empty stream, so subscribers get completion without next or
     * error after it is logged.
     */
    override fun apply(throwable: Throwable): Flowable<AbsResp<Void>> {
        // The throwable is only logged, and nothing is rethrown or shown.
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        return Flowable.empty()
    }
}
