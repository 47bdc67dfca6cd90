/*
 * Builds a Flowable transformer that subscribes upstream on the RxJava IO scheduler and delivers
 * items on the Android main thread, for use with compose().
 */
package com.garrenex.core.util

import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtil {

    /**
     * 统一线程处理 (作用于IO后台线程，然后返回主线程UI简单处理的时候)
     */
    fun <T> transformer(): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }


}
