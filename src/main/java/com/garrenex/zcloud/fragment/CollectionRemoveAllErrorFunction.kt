/*
 * RxJava error fallback that logs the throwable under the repository tag and swaps the failed
 * stream for an empty Flowable, so subscribers complete without items.
 */
package com.garrenex.zcloud.fragment

import android.util.Log

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo

import io.reactivex.Flowable
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

object CollectionRemoveAllErrorFunction : Function<Throwable, Publisher<out AbsResp<String>>> {
    override fun apply(throwable: Throwable): Flowable<AbsResp<String>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        return Flowable.empty()
    }
}
