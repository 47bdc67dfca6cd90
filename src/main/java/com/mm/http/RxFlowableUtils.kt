/*
 * Offers one FlowableTransformer for use with compose, so a network Flowable gets its IO
 * scheduling in a single step; the object holds no state.
 */
package com.mm.http

import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers

object RxFlowableUtils {

    /**
     * Runs the upstream (the blocking HTTP call and the parsing after it) on the IO scheduler;
     * callers switch to the main thread themselves.
     */
    @JvmStatic
    fun <T> applerNetIOSchedulers(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }
}
